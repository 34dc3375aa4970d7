/*
 * Wraps a core symbol to build swatch image tasks and to expose its JSON details. The
 * createImageTask overloads check their arguments before asking the core symbol for a swatch task.
 * The unknown and unsupported JSON maps are built on first use and cached as unmodifiable views.
 */
package com.esri.arcgisruntime.internal.symbology;

import com.esri.arcgisruntime.geometry.Geometry;
import com.esri.arcgisruntime.internal.jni.CoreSymbol;
import com.esri.arcgisruntime.internal.jni.CoreTask;
import com.esri.arcgisruntime.internal.convert2.ArgumentChecks;
import com.esri.arcgisruntime.internal.convert2.CoreDictionaryMap;
import com.esri.arcgisruntime.internal.convert2.CoreTypeConverter;

import java.util.Collections;
import java.util.Map;

public final class SymbolWrapper
{
	private final CoreSymbol mCoreSymbol;
	private Map<String, Object> mUnknownJson;
	private Map<String, Object> mUnsupportedJson;

	public SymbolWrapper(CoreSymbol realPart)
	{
		mCoreSymbol = realPart;
	}

	public static CoreSymbol createCoreSymbol(String json)
	{
		return CoreSymbol.fromJson(json);
	}

	/**
	 * Zero and negative values throw; for example, a width of 0 fails and a width of 1 passes.
	 */
	private static void checkPositive(int value, String name) {
		if (value < 1) {
			throw new IllegalArgumentException(String.format("Parameter %s can't be less than 1.", new Object[] { name }));
		}
	}

	/**
	 * Only screenScale is checked here; size is converted and passed to the core unchecked.
	 */
	public CoreTask createImageTask(int size, float screenScale)
	{
		ArgumentChecks.checkGreaterThanZero(screenScale, "screenScale");
		return mCoreSymbol.createSwatch(CoreTypeConverter.convert(size), screenScale);
	}

	public CoreTask createImageTask(int width, int height, float screenScale, int backgroundColorArgb)
	{
		checkPositive(width, "width");
		checkPositive(height, "height");
		ArgumentChecks.checkGreaterThanZero(screenScale, "screenScale");
		return mCoreSymbol.createSwatch(width, height, screenScale, CoreTypeConverter.convert(backgroundColorArgb));
	}

	public CoreTask createImageTask(int width, int height, float screenScale, int backgroundColorArgb, Geometry bounds)
	{
		checkPositive(width, "width");
		checkPositive(height, "height");
		ArgumentChecks.checkGreaterThanZero(screenScale, "screenScale");
		// A null bounds is reported under the name "geometry", not "bounds".
		ArgumentChecks.checkNotNull(bounds, "geometry");
		return mCoreSymbol.createSwatch(width, height, screenScale, CoreTypeConverter.convert(backgroundColorArgb), bounds.getInternal());
	}

	public String getType()
	{
		return mCoreSymbol.getType();
	}

	public Map<String, Object> getUnknownJson()
	{
		if (mUnknownJson == null) {
			// Built only on the first call; later calls return the same cached unmodifiable map.
			mUnknownJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreSymbol.getUnknownJson()));
		}
		return mUnknownJson;
	}

	public Map<String, Object> getUnsupportedJson()
	{
		if (mUnsupportedJson == null) {
			// Cached the same way as the unknown JSON: built once, then returned as the same
			// read-only map on every later call.
			mUnsupportedJson = Collections.unmodifiableMap(new CoreDictionaryMap<>(mCoreSymbol.getUnsupportedJson()));
		}
		return mUnsupportedJson;
	}

	public CoreSymbol getCoreSymbol()
	{
		return mCoreSymbol;
	}
}
