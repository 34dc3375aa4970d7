package com.esri.arcgisruntime.internal.convert2;

import com.esri.arcgisruntime.internal.jni.CoreDictionaryValueType;
import com.esri.arcgisruntime.internal.jni.CoreElement;
import com.esri.arcgisruntime.internal.jni.CoreVector;
import com.esri.arcgisruntime.location.NmeaDataSource;

/**
 * Converts NMEA satellite info values to and from core elements and vectors. Other types are not
 * converted.
 */
public final class SatelliteInfoConverter {

  /**
   * Converts Object of type E to a CoreElement.
   *
   * @param object to convert.
   * @param <E> type to convert from.
   * @return a CoreElement representing the input.
   */
  public static <E> CoreElement toCoreElement(E object) {
    // Any object that is not a SatelliteInfo, including null, gives null.
    CoreElement element = null;
    if (object instanceof NmeaDataSource.Location.SatelliteInfo) {
      final NmeaDataSource.Location.SatelliteInfo nmeaSatelliteInfo = (NmeaDataSource.Location.SatelliteInfo) object;
      element = CoreElement.createFromNmeaSatelliteInfo(nmeaSatelliteInfo.getInternal());
    }

    return element;
  }

  public static <E> CoreElement toCoreElement(E object, CoreDictionaryValueType valueType) {
    return null;
  }

  /**
   * Converts an Iterable Object to a CoreVector. Input must be of type NmeaSatelliteInfo.
   *
   * @param object to be converted.
   * @param elementType type of the iterable.
   * @param <T> Type of the iterable.
   * @return CoreVector consisting of CoreElements.
   */
  public static <T> CoreVector toCoreVector(Iterable<T> object, Class<T> elementType) {
    // A null iterable gives null rather than an empty vector.
    if (object == null) {
      return null;
    }

    if (elementType == null) {
      throw new IllegalArgumentException(String.format("Parameter %s must not be null", "elementType"));
    }

    // Only SatelliteInfo is accepted. Subclasses fail this equals check.
    if (!elementType.equals(NmeaDataSource.Location.SatelliteInfo.class)) {
      throw new UnsupportedOperationException(String
          .format("Conversion from Iterable<> %s to CoreVector not supported.", elementType.getName()));
    }

    final CoreVector CoreVector = new CoreVector(CoreDictionaryValueType.NMEASATELLITEINFO);
    for (final T element : object) {
      // Elements that do not convert are skipped, so the vector may be shorter than the input.
      // Each element is disposed after add.
      final CoreElement coreElement = toCoreElement(element);
      if (coreElement != null) {
        CoreVector.add(coreElement);
        coreElement.dispose();
      }
    }

    return CoreVector;

  }

  /**
   * Converts a type E from the CoreElement into a type E.
   *
   * @param coreElement to be converted to type E.
   * @param <E> type to convert to.
   * @return the type E.
   */
  public static <E> E fromCoreElement(CoreElement coreElement) {
    // Throws on a null element. Any type other than NMEASATELLITEINFO gives null.
    final CoreDictionaryValueType valueType = coreElement.getType();
    NmeaDataSource.Location.SatelliteInfo element = null;

    switch (valueType)
    {
      case NMEASATELLITEINFO:
        element = NmeaDataSource.Location.SatelliteInfo.createFromInternal(coreElement.getAsNmeaSatelliteInfo());
        break;
    }

    return (E) element;
  }
}
