package com.esri.arcgisruntime.internal.convert2;
import com.esri.arcgisruntime.internal.jni.CoreClassBreaksRenderer;
import com.esri.arcgisruntime.internal.jni.CoreDashGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreDictionaryRenderer;
import com.esri.arcgisruntime.internal.jni.CoreGeoPackageRaster;
import com.esri.arcgisruntime.internal.jni.CoreGeometricEffect;
import com.esri.arcgisruntime.internal.jni.CoreImageServiceRaster;
import com.esri.arcgisruntime.internal.jni.CoreMosaicDatasetRaster;
import com.esri.arcgisruntime.internal.jni.CoreRaster;
import com.esri.arcgisruntime.internal.jni.CoreRenderer;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbol;
import com.esri.arcgisruntime.internal.jni.CoreSimpleRenderer;
import com.esri.arcgisruntime.internal.jni.CoreUniqueValueRenderer;
import com.esri.arcgisruntime.internal.jni.CoreExtrusionMode;
import com.esri.arcgisruntime.internal.jni.CoreHeatmapRenderer;
import com.esri.arcgisruntime.internal.jni.CoreMosaicMethod;
import com.esri.arcgisruntime.internal.jni.CoreMosaicOperation;
import com.esri.arcgisruntime.internal.jni.CorePansharpenType;
import com.esri.arcgisruntime.internal.jni.CoreRendererClassificationMethod;
import com.esri.arcgisruntime.internal.jni.CoreRendererNormalizationType;
import com.esri.arcgisruntime.internal.jni.CoreRotationType;
import com.esri.arcgisruntime.internal.jni.CoreSceneSymbolAnchorPosition;
import com.esri.arcgisruntime.internal.jni.CoreSimpleFillSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerPlacement;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolMarkerStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleLineSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSceneSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSimpleMarkerSymbolStyle;
import com.esri.arcgisruntime.internal.jni.CoreSlopeType;
import com.esri.arcgisruntime.internal.jni.CoreStrokeSymbolLayerCapStyle;
import com.esri.arcgisruntime.internal.jni.CoreSymbolAngleAlignment;
import com.esri.arcgisruntime.internal.jni.CoreUnsupportedRenderer;
import com.esri.arcgisruntime.raster.GeoPackageRaster;
import com.esri.arcgisruntime.raster.ImageServiceRaster;
import com.esri.arcgisruntime.raster.MosaicDatasetRaster;
import com.esri.arcgisruntime.raster.MosaicMethod;
import com.esri.arcgisruntime.raster.MosaicOperation;
import com.esri.arcgisruntime.raster.RGBRenderer;
import com.esri.arcgisruntime.raster.Raster;
import com.esri.arcgisruntime.raster.SlopeType;
import com.esri.arcgisruntime.symbology.ClassBreaksRenderer;
import com.esri.arcgisruntime.symbology.DashGeometricEffect;
import com.esri.arcgisruntime.symbology.DictionaryRenderer;
import com.esri.arcgisruntime.symbology.GeometricEffect;
import com.esri.arcgisruntime.symbology.HeatmapRenderer;
import com.esri.arcgisruntime.symbology.MarkerSymbol;
import com.esri.arcgisruntime.symbology.Renderer;
import com.esri.arcgisruntime.symbology.RotationType;
import com.esri.arcgisruntime.symbology.SceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleFillSymbol;
import com.esri.arcgisruntime.symbology.SimpleLineSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSceneSymbol;
import com.esri.arcgisruntime.symbology.SimpleMarkerSymbol;
import com.esri.arcgisruntime.symbology.SimpleRenderer;
import com.esri.arcgisruntime.symbology.StrokeSymbolLayer;
import com.esri.arcgisruntime.symbology.UniqueValueRenderer;
import com.esri.arcgisruntime.symbology.UnsupportedRenderer;

/**
 * Class for converting each of the core types to their respective wrapper types.
 */
public final class CoreTypeConverter {

  	/**
  	 * Each enum converter below throws on null through ArgumentChecks.notNull, before the switch.
  	 * A switch on a null enum would otherwise throw NullPointerException with no argument name.
  	 */
  	public static MosaicMethod toMosaicMethod(CoreMosaicMethod coreMosaicMethod) {
		ArgumentChecks.notNull(coreMosaicMethod, "coreMosaicMethod");

		MosaicMethod mosaicMethod;

		// The mapping is by name, not by ordinal, so reordering either enum changes nothing here.
		// Core names without separators map to underscored wrapper names, for example LOCKRASTER
		// to LOCK_RASTER.
		switch(coreMosaicMethod) {
		case NONE:
			mosaicMethod = MosaicMethod.NONE;
			break;
		case CENTER:
			mosaicMethod = MosaicMethod.CENTER;
			break;
		case NORTHWEST:
			mosaicMethod = MosaicMethod.NORTHWEST;
			break;
		case NADIR:
			mosaicMethod = MosaicMethod.NADIR;
			break;
		case VIEWPOINT:
			mosaicMethod = MosaicMethod.VIEWPOINT;
			break;
		case ATTRIBUTE:
			mosaicMethod = MosaicMethod.ATTRIBUTE;
			break;
		case LOCKRASTER:
			mosaicMethod = MosaicMethod.LOCK_RASTER;
			break;
		case SEAMLINE:
			mosaicMethod = MosaicMethod.SEAMLINE;
			break;
		// Reached only by core constants that have no case above. Adding a constant to
		// CoreMosaicMethod therefore needs a matching case, or conversion of that value throws at
		// runtime.
		default:
			throw new UnsupportedOperationException(
					"Conversion from CoreMosaicMethod " + coreMosaicMethod + " to MosaicMethod not supported.");
		}

		return mosaicMethod;
	}

	/**
	 * Every core operation listed maps to the wrapper constant of the same name; null is rejected
	 * up front.
	 */
	public static MosaicOperation toMosaicOperation(CoreMosaicOperation coreMosaicOperation) {
		ArgumentChecks.notNull(coreMosaicOperation, "coreMosaicOperation");

		MosaicOperation mosaicOperation;

		switch(coreMosaicOperation) {
		case FIRST:
			mosaicOperation = MosaicOperation.FIRST;
			break;
		case LAST:
			mosaicOperation = MosaicOperation.LAST;
			break;
		case MIN:
			mosaicOperation = MosaicOperation.MIN;
			break;
		case MAX:
			mosaicOperation = MosaicOperation.MAX;
			break;
		case MEAN:
			mosaicOperation = MosaicOperation.MEAN;
			break;
		case BLEND:
			mosaicOperation = MosaicOperation.BLEND;
			break;
		case SUM:
			mosaicOperation = MosaicOperation.SUM;
			break;
		// A core operation added without a case fails here at runtime, not at compile time.
		default:
			throw new UnsupportedOperationException(
					"Conversion from CoreMosaicOperation " + coreMosaicOperation + " to MosaicOperation not supported.");
		}

		return mosaicOperation;
	}

	/**
	 * GRAMSCHMIDT maps to GRAM_SCHMIDT; the other constants keep the same name on both sides.
	 */
	public static RGBRenderer.PansharpenType toPansharpenType(CorePansharpenType corePansharpenType) {
		ArgumentChecks.notNull(corePansharpenType, "corePansharpenType");

		RGBRenderer.PansharpenType pansharpenType;

		switch(corePansharpenType) {
		case NONE:
			pansharpenType = RGBRenderer.PansharpenType.NONE;
			break;
		case IHS:
			pansharpenType = RGBRenderer.PansharpenType.IHS;
			break;
		case BROVEY:
			pansharpenType = RGBRenderer.PansharpenType.BROVEY;
			break;
		case MEAN:
			pansharpenType = RGBRenderer.PansharpenType.MEAN;
			break;
		case ESRI:
			pansharpenType = RGBRenderer.PansharpenType.ESRI;
			break;
		case GRAMSCHMIDT:
			pansharpenType = RGBRenderer.PansharpenType.GRAM_SCHMIDT;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CorePansharpenType " + corePansharpenType
					+ " to RGBRenderer.PansharpenType not supported.");
		}

		return pansharpenType;
	}

	/**
	 * Null is passed through and returns null rather than being rejected, unlike the enum
	 * converters, so callers can forward an absent native raster without checking it first.
	 */
	public static Raster toRaster(CoreRaster coreRaster) {
		Raster raster;

		if(coreRaster != null) {
			// The cast in each case depends on getRasterType() reporting the concrete core
			// subclass. A tag that disagrees with the object's real class fails with
			// ClassCastException, not with the UnsupportedOperationException below.
			switch (coreRaster.getRasterType()) {
			// A plain RASTER tag becomes the base Raster wrapper, so rasters of this type expose
			// no subtype-specific API.
			case RASTER:
				raster = Raster.createFromInternal(coreRaster);
				break;
			case MOSAICDATASETRASTER:
				raster = MosaicDatasetRaster.createFromInternal((CoreMosaicDatasetRaster)coreRaster);
				break;
			case GEOPACKAGERASTER:
				raster = GeoPackageRaster.createFromInternal((CoreGeoPackageRaster)coreRaster);
				break;
			case IMAGESERVICERASTER:
				raster = ImageServiceRaster.createFromInternal((CoreImageServiceRaster)coreRaster);
				break;
			// A raster type added on the core side reaches this point until it gets its own case,
			// so every new subtype needs a case here.
			default:
				throw new UnsupportedOperationException("Conversion from CoreRaster " + coreRaster + " to "
						+ "Raster is not supported.");
			}
		} else {
			raster = null;
		}

		return raster;
	}

	/**
	 * PERCENTRISE maps to PERCENT_RISE. All four core slope types have a case, so the default only
	 * catches constants added later.
	 */
	public static SlopeType toSlopeType(CoreSlopeType coreSlopeType) {
		ArgumentChecks.notNull(coreSlopeType, "coreSlopeType");

		SlopeType slopeType;

		switch(coreSlopeType) {
		case NONE:
			slopeType = SlopeType.NONE;
			break;
		case DEGREE:
			slopeType = SlopeType.DEGREE;
			break;
		case PERCENTRISE:
			slopeType = SlopeType.PERCENT_RISE;
			break;
		case SCALED:
			slopeType = SlopeType.SCALED;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSlopeType " + coreSlopeType
					+ " to SlopeType not supported.");
		}

		return slopeType;
	}

	/**
	 * The BY* core names gain underscores on the wrapper side, for example BYPERCENTOFTOTAL to
	 * BY_PERCENT_OF_TOTAL.
	 */
	public static ClassBreaksRenderer.NormalizationType toNormalizationType(CoreRendererNormalizationType
			coreRendererNormalizationType) {
		ArgumentChecks.notNull(coreRendererNormalizationType, "coreRendererNormalizationType");

		ClassBreaksRenderer.NormalizationType normalizationType;

		switch(coreRendererNormalizationType) {
		case BYFIELD:
			normalizationType = ClassBreaksRenderer.NormalizationType.BY_FIELD;
			break;
		case BYLOG:
			normalizationType = ClassBreaksRenderer.NormalizationType.BY_LOG;
			break;
		case BYPERCENTOFTOTAL:
			normalizationType = ClassBreaksRenderer.NormalizationType.BY_PERCENT_OF_TOTAL;
			break;
		case NONE:
			normalizationType = ClassBreaksRenderer.NormalizationType.NONE;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreRendererNormalizationType "
					+ coreRendererNormalizationType + " to ClassBreaksRenderer.NormalizationType not supported.");
		}

		return normalizationType;
	}

	/**
	 * Seven classification methods are mapped one to one by name. Core names are joined words and
	 * the wrapper names are underscored.
	 */
	public static ClassBreaksRenderer.RendererClassificationMethod toRendererClassificationMethod(
			CoreRendererClassificationMethod coreRendererClassificationMethod) {
		ArgumentChecks.notNull(coreRendererClassificationMethod, "coreRendererClassificationMethod");

		ClassBreaksRenderer.RendererClassificationMethod rendererClassificationMethod;

		switch(coreRendererClassificationMethod) {
		case DEFINEDINTERVAL:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.DEFINED_INTERVAL;
			break;
		case EQUALINTERVAL:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.EQUAL_INTERVAL;
			break;
		case GEOMETRICALINTERVAL:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.GEOMETRICAL_INTERVAL;
			break;
		case NATURALBREAKS:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.NATURAL_BREAKS;
			break;
		case QUANTILE:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.QUANTILE;
			break;
		case STANDARDDEVIATION:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.STANDARD_DEVIATION;
			break;
		case MANUAL:
			rendererClassificationMethod = ClassBreaksRenderer.RendererClassificationMethod.MANUAL;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreRendererClassificationMethod "
					+ coreRendererClassificationMethod
					+ " to ClassBreaksRenderer.RendererClassificationMethod not supported.");
		}

		return rendererClassificationMethod;
	}

	/**
	 * Null maps to null. DASHGEOMETRICEFFECT is the only effect type with a case, so any other
	 * effect type throws here, even when the object itself is valid.
	 */
	public static GeometricEffect toGeometricEffect(CoreGeometricEffect coreGeometricEffect) {
		GeometricEffect geometricEffect;

		if(coreGeometricEffect != null) {
			switch (coreGeometricEffect.getGeometricEffectType()) {
			case DASHGEOMETRICEFFECT:
				geometricEffect = DashGeometricEffect.createFromInternal((CoreDashGeometricEffect)coreGeometricEffect);
				break;
			default:
				throw new UnsupportedOperationException("Conversion from CoreGeometricEffect " + coreGeometricEffect
						+ " to GeometricEffect is not supported.");
			}
		} else {
			geometricEffect = null;
		}

		return geometricEffect;
	}

	/**
	 * Only MAP and SCREEN are handled. Any other core alignment throws
	 * UnsupportedOperationException instead of falling back to a default.
	 */
	public static MarkerSymbol.AngleAlignment toAngleAlignment(CoreSymbolAngleAlignment coreSymbolAngleAlignment) {
		ArgumentChecks.notNull(coreSymbolAngleAlignment, "coreSymbolAngleAlignment");

		MarkerSymbol.AngleAlignment angleAlignment;

		switch(coreSymbolAngleAlignment) {
		case MAP:
			angleAlignment = MarkerSymbol.AngleAlignment.MAP;
			break;
		case SCREEN:
			angleAlignment = MarkerSymbol.AngleAlignment.SCREEN;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSymbolAngleAlignment "
					+ coreSymbolAngleAlignment + " to MarkerSymbol.AngleAlignment not supported.");
		}

		return angleAlignment;
	}

	/**
	 * ABSOLUTEHEIGHT and BASEHEIGHT map to underscored wrapper names; NONE, MINIMUM and MAXIMUM
	 * keep their names.
	 */
	public static Renderer.SceneProperties.ExtrusionMode toExtrusionMode(CoreExtrusionMode coreExtrusionMode) {
		ArgumentChecks.notNull(coreExtrusionMode, "coreExtrusionMode");

		Renderer.SceneProperties.ExtrusionMode extrusionMode;

		switch(coreExtrusionMode) {
		case NONE:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.NONE;
			break;
		case MINIMUM:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.MINIMUM;
			break;
		case MAXIMUM:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.MAXIMUM;
			break;
		case ABSOLUTEHEIGHT:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.ABSOLUTE_HEIGHT;
			break;
		case BASEHEIGHT:
			extrusionMode = Renderer.SceneProperties.ExtrusionMode.BASE_HEIGHT;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreExtrusionMode " + coreExtrusionMode
					+ " to Renderer.SceneProperties.ExtrusionMode not supported.");
		}

		return extrusionMode;
	}

	/**
	 * Null returns null, matching toRaster and toGeometricEffect. Every non-null renderer whose
	 * type has a case gets a concrete wrapper.
	 */
	public static Renderer toRenderer(CoreRenderer coreRenderer) {
		Renderer renderer;

		if(coreRenderer != null) {
			// The renderer type tag decides which cast runs, so it must match the runtime class of
			// coreRenderer. A mismatch throws ClassCastException.
			switch (coreRenderer.getRendererType()) {
			case CLASSBREAKSRENDERER:
				renderer = ClassBreaksRenderer
						.createFromInternal((CoreClassBreaksRenderer)coreRenderer);
				break;
			case DICTIONARYRENDERER:
				renderer = DictionaryRenderer.createFromInternal((CoreDictionaryRenderer)coreRenderer);
				break;
			case SIMPLERENDERER:
				renderer = SimpleRenderer.createFromInternal((CoreSimpleRenderer)coreRenderer);
				break;
			case UNIQUEVALUERENDERER:
				renderer = UniqueValueRenderer.createFromInternal((CoreUniqueValueRenderer)coreRenderer);
				break;
			// A renderer of UNSUPPORTEDRENDERER type is still wrapped, as UnsupportedRenderer,
			// instead of going to the default branch and throwing.
			case UNSUPPORTEDRENDERER:
				renderer = UnsupportedRenderer.createFromInternal((CoreUnsupportedRenderer)coreRenderer);
				break;
			case HEATMAPRENDERER:
				renderer = HeatmapRenderer.createFromInternal((CoreHeatmapRenderer)coreRenderer);
				break;
			// Only renderer types without a case end up here, for example a new core renderer type
			// that has no wrapper yet.
			default:
				throw new UnsupportedOperationException("Conversion from CoreRenderer " + coreRenderer
						+ " to Renderer is not supported.");
			}
		} else {
			renderer = null;
		}

		return renderer;
	}

	/**
	 * Only ARITHMETIC and GEOGRAPHIC are handled; any other value throws.
	 */
	public static RotationType toRotationType(CoreRotationType coreRotationType) {
		ArgumentChecks.notNull(coreRotationType, "coreRotationType");

		RotationType rotationType;

		switch(coreRotationType) {
		case ARITHMETIC:
			rotationType = RotationType.ARITHMETIC;
			break;
		case GEOGRAPHIC:
			rotationType = RotationType.GEOGRAPHIC;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreRotationType "
					+ coreRotationType + " to RotationType not supported.");
		}

		return rotationType;
	}

	/**
	 * The four anchor positions map by identical names.
	 */
	public static SceneSymbol.AnchorPosition toAnchorPosition(CoreSceneSymbolAnchorPosition coreSceneSymbolAnchorPosition) {
		ArgumentChecks.notNull(coreSceneSymbolAnchorPosition, "coreSceneSymbolAnchorPosition");

		SceneSymbol.AnchorPosition anchorPosition;

		switch(coreSceneSymbolAnchorPosition) {
		case TOP:
			anchorPosition = SceneSymbol.AnchorPosition.TOP;
			break;
		case BOTTOM:
			anchorPosition = SceneSymbol.AnchorPosition.BOTTOM;
			break;
		case CENTER:
			anchorPosition = SceneSymbol.AnchorPosition.CENTER;
			break;
		case ORIGIN:
			anchorPosition = SceneSymbol.AnchorPosition.ORIGIN;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSceneSymbolAnchorPosition "
					+ coreSceneSymbolAnchorPosition + " to SceneSymbol.AnchorPosition not supported.");
		}

		return anchorPosition;
	}

	/**
	 * NULL here is a style constant and is mapped to SimpleFillSymbol.Style.NULL. A null argument
	 * is rejected before the switch, so the two never get confused.
	 */
	public static SimpleFillSymbol.Style toSimpleFillSymbolStyle(
			CoreSimpleFillSymbolStyle coreSimpleFillSymbolStyle) {
		ArgumentChecks.notNull(coreSimpleFillSymbolStyle, "coreSimpleFillSymbolStyle");

		SimpleFillSymbol.Style fillSymbolStyle;

		switch(coreSimpleFillSymbolStyle) {
		case BACKWARDDIAGONAL:
			fillSymbolStyle = SimpleFillSymbol.Style.BACKWARD_DIAGONAL;
			break;
		case CROSS:
			fillSymbolStyle = SimpleFillSymbol.Style.CROSS;
			break;
		case DIAGONALCROSS:
			fillSymbolStyle = SimpleFillSymbol.Style.DIAGONAL_CROSS;
			break;
		case FORWARDDIAGONAL:
			fillSymbolStyle = SimpleFillSymbol.Style.FORWARD_DIAGONAL;
			break;
		case HORIZONTAL:
			fillSymbolStyle = SimpleFillSymbol.Style.HORIZONTAL;
			break;
		case NULL:
			fillSymbolStyle = SimpleFillSymbol.Style.NULL;
			break;
		case SOLID:
			fillSymbolStyle = SimpleFillSymbol.Style.SOLID;
			break;
		case VERTICAL:
			fillSymbolStyle = SimpleFillSymbol.Style.VERTICAL;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleFillSymbolStyle "
					+ coreSimpleFillSymbolStyle + " to SimpleFillSymbol.Style not supported.");
		}

		return fillSymbolStyle;
	}

	/**
	 * BEGINANDEND maps to BEGIN_AND_END. Placements without a case throw.
	 */
	public static SimpleLineSymbol.MarkerPlacement toMarkerPlacement(
			CoreSimpleLineSymbolMarkerPlacement coreSimpleLineSymbolMarkerPlacement) {
		ArgumentChecks.notNull(coreSimpleLineSymbolMarkerPlacement, "coreSimpleLineSymbolMarkerPlacement");

		SimpleLineSymbol.MarkerPlacement markerPlacement;

		switch(coreSimpleLineSymbolMarkerPlacement) {
		case BEGIN:
			markerPlacement = SimpleLineSymbol.MarkerPlacement.BEGIN;
			break;
		case END:
			markerPlacement = SimpleLineSymbol.MarkerPlacement.END;
			break;
		case BEGINANDEND:
			markerPlacement = SimpleLineSymbol.MarkerPlacement.BEGIN_AND_END;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerPlacement "
					+ coreSimpleLineSymbolMarkerPlacement + " to SimpleLineSymbol.MarkerPlacement not supported.");
		}

		return markerPlacement;
	}

	/**
	 * Only NONE and ARROW are handled, so a marker style added on the core side throws until a
	 * case is added here.
	 */
	public static SimpleLineSymbol.MarkerStyle toMarkerStyle(
			CoreSimpleLineSymbolMarkerStyle coreSimpleLineSymbolMarkerStyle) {
		ArgumentChecks.notNull(coreSimpleLineSymbolMarkerStyle, "coreSimpleLineSymbolMarkerStyle");

		SimpleLineSymbol.MarkerStyle markerStyle;

		switch(coreSimpleLineSymbolMarkerStyle) {
		case NONE:
			markerStyle = SimpleLineSymbol.MarkerStyle.NONE;
			break;
		case ARROW:
			markerStyle = SimpleLineSymbol.MarkerStyle.ARROW;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolMarkerStyle "
					+ coreSimpleLineSymbolMarkerStyle + " to SimpleLineSymbol.MarkerStyle not supported.");
		}

		return markerStyle;
	}

	/**
	 * As with fill styles, the NULL constant is a real line style and maps to Style.NULL, while a
	 * null argument fails the null check.
	 */
	public static SimpleLineSymbol.Style toSimpleLineSymbolStyle(CoreSimpleLineSymbolStyle coreSimpleLineSymbolStyle) {
		ArgumentChecks.notNull(coreSimpleLineSymbolStyle, "coreSimpleLineSymbolStyle");

		SimpleLineSymbol.Style simpleLineSymbolStyle;

		switch(coreSimpleLineSymbolStyle) {
		case DASH:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.DASH;
			break;
		case DASHDOT:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.DASH_DOT;
			break;
		case DASHDOTDOT:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.DASH_DOT_DOT;
			break;
		case DOT:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.DOT;
			break;
		case NULL:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.NULL;
			break;
		case SOLID:
			simpleLineSymbolStyle = SimpleLineSymbol.Style.SOLID;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleLineSymbolStyle "
					+ coreSimpleLineSymbolStyle + " to SimpleLineSymbol.Style not supported.");
		}

		return simpleLineSymbolStyle;
	}

	/**
	 * There is no null check and no type dispatch here; the argument goes straight to
	 * SimpleLineSymbol.createFromInternal, so its handling of null decides the result.
	 */
	public static SimpleLineSymbol toSimpleLineSymbol(CoreSimpleLineSymbol coreSimpleLineSymbol) {
		SimpleLineSymbol symbol = SimpleLineSymbol.createFromInternal(coreSimpleLineSymbol);

		return symbol;
	}

	/**
	 * Six scene marker shapes map by identical names; other values throw.
	 */
	public static SimpleMarkerSceneSymbol.Style toSimpleMarkerSceneSymbolStyle(
			CoreSimpleMarkerSceneSymbolStyle coreSimpleMarkerSceneSymbolStyle) {
		ArgumentChecks.notNull(coreSimpleMarkerSceneSymbolStyle, "coreSimpleMarkerSceneSymbolStyle");

		SimpleMarkerSceneSymbol.Style simpleMarkerSceneSymbolStyle;

		switch(coreSimpleMarkerSceneSymbolStyle) {
		case CONE:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.CONE;
			break;
		case CUBE:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.CUBE;
			break;
		case CYLINDER:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.CYLINDER;
			break;
		case DIAMOND:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.DIAMOND;
			break;
		case SPHERE:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.SPHERE;
			break;
		case TETRAHEDRON:
			simpleMarkerSceneSymbolStyle = SimpleMarkerSceneSymbol.Style.TETRAHEDRON;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSceneSymbolStyle "
					+ coreSimpleMarkerSceneSymbolStyle + " to SimpleMarkerSceneSymbol.Style not supported.");
		}

		return simpleMarkerSceneSymbolStyle;
	}

	/**
	 * Six marker shapes map by identical names, including the one-letter X.
	 */
	public static SimpleMarkerSymbol.Style toSimpleMarkerSymbolStyle(
			CoreSimpleMarkerSymbolStyle coreSimpleMarkerSymbolStyle) {
		ArgumentChecks.notNull(coreSimpleMarkerSymbolStyle, "coreSimpleMarkerSymbolStyle");

		SimpleMarkerSymbol.Style simpleMarkerSymbolStyle;

		switch(coreSimpleMarkerSymbolStyle) {
		case CIRCLE:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.CIRCLE;
			break;
		case CROSS:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.CROSS;
			break;
		case DIAMOND:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.DIAMOND;
			break;
		case SQUARE:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.SQUARE;
			break;
		case TRIANGLE:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.TRIANGLE;
			break;
		case X:
			simpleMarkerSymbolStyle = SimpleMarkerSymbol.Style.X;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreSimpleMarkerSymbolStyle "
					+ coreSimpleMarkerSymbolStyle + " to SimpleMarkerSymbol.Style not supported.");
		}

		return simpleMarkerSymbolStyle;
	}

	/**
	 * BUTT, ROUND and SQUARE map by name. Any other cap style throws
	 * UnsupportedOperationException.
	 */
	public static StrokeSymbolLayer.CapStyle toCapStyle(CoreStrokeSymbolLayerCapStyle coreStrokeSymbolLayerCapStyle) {
		ArgumentChecks.notNull(coreStrokeSymbolLayerCapStyle, "coreStrokeSymbolLayerCapStyle");

		StrokeSymbolLayer.CapStyle capStyle;

		switch(coreStrokeSymbolLayerCapStyle) {
		case BUTT:
			capStyle = StrokeSymbolLayer.CapStyle.BUTT;
			break;
		case ROUND:
			capStyle = StrokeSymbolLayer.CapStyle.ROUND;
			break;
		case SQUARE:
			capStyle = StrokeSymbolLayer.CapStyle.SQUARE;
			break;
		default:
			throw new UnsupportedOperationException("Conversion from CoreStrokeSymbolLayerCapStyle "
					+ coreStrokeSymbolLayerCapStyle + " to StrokeSymbolLayer.CapStyle not supported.");
		}

		return capStyle;
	}
}
