/*
 * Wraps a native layer-content object behind the public LayerContent interface. Visibility, legend
 * flags, name and scale checks go straight to the native object. Legend infos come back through a
 * future that turns the native array result into a Java list. The sub-layer list is built on first
 * request and then cached.
 */
package com.esri.arcgisruntime.internal.layers;

import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.internal.util.ElementFuture;
import com.esri.arcgisruntime.internal.jni.CoreArrayObservable;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreLayerContent;
import com.esri.arcgisruntime.internal.convert2.EmptyListenableList;
import com.esri.arcgisruntime.internal.convert2.NativeListConverter;
import com.esri.arcgisruntime.internal.convert2.CoreObservableList;
import com.esri.arcgisruntime.layers.LayerContent;
import com.esri.arcgisruntime.layers.LegendInfo;
import com.esri.arcgisruntime.util.ListenableList;

import java.util.List;

/**
 * LayerContent implementation that delegates to a backing CoreLayerContent.
 */
public final class LayerContentAdapter implements LayerContent {

  /**
   * The native object that every method forwards to. The constructor guarantees it is non-null,
   * and it is never replaced.
   */
  private final CoreLayerContent mCoreLayerContent;

  /**
   * Cached sub-layer list. It stays null until getSubLayerContents first runs, and that same
   * instance is returned afterwards.
   */
  private ListenableList<LayerContent> mSublayerContentList;

  /**
   * Build the LayerContentAdapter instance backed by the provided CoreLayerContent
   * instance. NOTE that the "owner" argument is not used.
   *
   * @param owner the owning LayerContent instance
   * @param coreLayerContent the backing CoreLayerContent instance
   */
  public LayerContentAdapter(LayerContent owner, CoreLayerContent coreLayerContent) {

    // Rejecting null here means the forwarding methods never have to check the native object.
    if (coreLayerContent == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "coreLayerContent"));
    }
    mCoreLayerContent = coreLayerContent;
  }

  @Override
  public boolean canChangeVisibility() {
    return mCoreLayerContent.canChangeVisibility();
  }

  @Override
  public boolean canShowInLegend() {
    return mCoreLayerContent.canShowInLegend();
  }

  @Override
  public ListenableFuture<List<LegendInfo>> fetchLegendInfosAsync() {
    // ElementFuture wraps the native asynchronous result and applies convert to the finished
    // element. The element's array becomes a List of LegendInfo.
    return new ElementFuture<List<LegendInfo>>(mCoreLayerContent.fetchLegendInfosAsync()) {

      @Override
      public List<LegendInfo> convert(CoreElement element) {
        return NativeListConverter.toList(element.getArray());
      }

    };
  }

  @Override
  public String getName() {
    return mCoreLayerContent.getName();
  }

  @Override
  public ListenableList<LayerContent> getSubLayerContents() {
    // Only the first call builds the list. Later calls return the cached instance without asking
    // the native object again.
    if (mSublayerContentList == null) {
      CoreArrayObservable nativeList = mCoreLayerContent.getSubLayerContents();
      // A native null means there are no sub-layers. An empty listenable list is used instead, so
      // callers never receive null.
      if (nativeList == null) {
        mSublayerContentList = new EmptyListenableList<>();
      } else {
        mSublayerContentList = new CoreObservableList<>(null, nativeList);
      }
    }
    return mSublayerContentList;
  }

  @Override
  public boolean isVisible() {
    return mCoreLayerContent.isVisible();
  }

  @Override
  public boolean isVisibleAtScale(double scale) {
    return mCoreLayerContent.isVisibleAtScale(scale);
  }

  @Override
  public void setCanShowInLegend(boolean canShowInLegend) {
    mCoreLayerContent.setCanShowInLegend(canShowInLegend);
  }

  @Override
  public void setVisible(boolean visible) {
    mCoreLayerContent.setVisible(visible);
  }
}
