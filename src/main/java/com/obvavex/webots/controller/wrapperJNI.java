/*
 * Declares the Java half of a JNI bridge to a native library named JavaController. Apart from the
 * static initializer, every member is a static native method whose body lives in that library.
 * Object-style calls follow SWIG's pattern: the native object's address is passed as a long,
 * together with its Java proxy, an instance of a class from this same package such as Device or
 * Camera. Objects come from new_ methods that return an address and are freed through matching
 * delete_ methods. SWIGUpcast methods turn a subclass address into its base-class address. Using
 * the class loads the library first, and a failed load ends the process.
 */
package com.obvavex.webots.controller;

/**
 * Holds no state and no instance members, so it is used only through its static methods. JNI binds
 * each native method to a library symbol built from the package, this class name and the method
 * name, with each underscore in a Java name escaped as _1. Renaming or moving the class, or
 * renaming any method, therefore needs a matching change in the native library, or the first call
 * to that method throws UnsatisfiedLinkError.
 */
public class wrapperJNI {

  static {
    // Runs once, when the class is first initialized, which happens before any native method below
    // can be called, so no call here can reach a library that was never loaded.
    try {
      // System.loadLibrary maps the bare name to the platform's file name, for example
      // libJavaController.so on Linux or JavaController.dll on Windows, and searches
      // java.library.path for it; a repeated load of an already-loaded library in the same class
      // loader does nothing.
      System.loadLibrary("JavaController");
    } catch (UnsatisfiedLinkError e) {
      // Concatenating the error object appends its toString, that is its class name and message,
      // so the cause of the failed link appears on standard error next to the hint.
      System.err.println("Native code library failed to load. See the chapter on Dynamic Linking Problems in the SWIG Java documentation for help.\n" + e);
      // Ends the whole JVM with status 1, not just the calling thread. Only UnsatisfiedLinkError
      // is caught here, so another exception from the load, such as a SecurityException, surfaces
      // as ExceptionInInitializerError, and any later use of the class then fails with
      // NoClassDefFoundError.
      System.exit(1);
    }
  }

  /**
   * new_ methods allocate a native object and return its address as a Java long, which is wide
   * enough for a pointer on both 32- and 64-bit platforms. Whoever keeps that address owns the
   * object until it is handed to the matching delete_ method. Under SWIG's convention, a null
   * native pointer crosses as 0.
   */
  public final static native long new_AnsiCodes();
  /**
   * Frees the object at the given address. Afterwards the address is dangling, so it may be passed
   * here at most once, and no other method may receive it later.
   */
  public final static native void delete_AnsiCodes(long jarg1);
  /**
   * Like the other delete_ methods it takes only the address, with no proxy. If this and a
   * subclass's delete_, such as delete_Camera, were both called on addresses of one object, the
   * same object would be freed twice.
   */
  public final static native void delete_Device(long jarg1);
  /**
   * Shows the instance-method shape used throughout: the long is the native object's address, and
   * the Device argument is its Java proxy. SWIG passes the proxy only to keep it reachable, so it
   * cannot be finalized and free the object while the native call is still running.
   */
  public final static native String Device_getName(long jarg1, Device jarg1_);
  public final static native String Device_getModel(long jarg1, Device jarg1_);
  public final static native int Device_getNodeType(long jarg1, Device jarg1_);
  public final static native int Device_getTag(long jarg1, Device jarg1_);
  /**
   * Takes two int values and no object address, so it acts on no instance and can be called before
   * any Device proxy exists.
   */
  public final static native boolean Device_hasType(int jarg1, int jarg2);
  /**
   * Sensor constructors such as this one take a String. The returned address belongs to the caller
   * until it is passed to delete_Accelerometer.
   */
  public final static native long new_Accelerometer(String jarg1);
  public final static native void delete_Accelerometer(long jarg1);
  /**
   * The enable methods share this shape of address, proxy and one int, and the matching
   * getSamplingPeriod returns an int of the same kind. The disable methods take no int.
   */
  public final static native void Accelerometer_enable(long jarg1, Accelerometer jarg1_, int jarg2);
  public final static native void Accelerometer_disable(long jarg1, Accelerometer jarg1_);
  public final static native int Accelerometer_getSamplingPeriod(long jarg1, Accelerometer jarg1_);
  /**
   * Vector readings return a Java double[] rather than an address, so the result is an ordinary
   * garbage-collected Java array with nothing native to free.
   */
  public final static native double[] Accelerometer_getValues(long jarg1, Accelerometer jarg1_);
  /**
   * The table size comes back from a separate call to the one that returns the table. Nothing on
   * the Java side ties this int to the length of the array from Accelerometer_getLookupTable.
   */
  public final static native int Accelerometer_getLookupTableSize(long jarg1, Accelerometer jarg1_);
  public final static native double[] Accelerometer_getLookupTable(long jarg1, Accelerometer jarg1_);
  public final static native long new_Altimeter(String jarg1);
  public final static native void delete_Altimeter(long jarg1);
  public final static native void Altimeter_enable(long jarg1, Altimeter jarg1_, int jarg2);
  public final static native void Altimeter_disable(long jarg1, Altimeter jarg1_);
  public final static native int Altimeter_getSamplingPeriod(long jarg1, Altimeter jarg1_);
  /**
   * Scalar sensors such as this one return a single double instead of an array.
   */
  public final static native double Altimeter_getValue(long jarg1, Altimeter jarg1_);
  public final static native long new_Brake(String jarg1);
  public final static native void delete_Brake(long jarg1);
  /**
   * Type values cross as plain ints whose meaning is fixed by the native library; the same holds
   * for the other getType and getNodeType methods.
   */
  public final static native int Brake_getType(long jarg1, Brake jarg1_);
  public final static native void Brake_setDampingConstant(long jarg1, Brake jarg1_, double jarg2);
  /**
   * Methods whose names end in Private return a related object as a raw address instead of a
   * proxy. A null native pointer arrives as 0, so code that wraps the result in a proxy has to
   * handle that value.
   */
  public final static native long Brake_getMotorPrivate(long jarg1, Brake jarg1_);
  public final static native long Brake_getPositionSensorPrivate(long jarg1, Brake jarg1_);
  /**
   * Related devices are also reachable as int tags. The static Robot_ methods near the end take an
   * int tag with no object address.
   */
  public final static native int Brake_getMotorTag(long jarg1, Brake jarg1_);
  public final static native int Brake_getPositionSensorTag(long jarg1, Brake jarg1_);
  /**
   * The _set/_get pairs write and read one member of a native struct at the given address. Two
   * proxies that hold the same address therefore see each other's writes.
   */
  public final static native void CameraRecognitionObject_id_set(long jarg1, CameraRecognitionObject jarg1_, int jarg2);
  public final static native int CameraRecognitionObject_id_get(long jarg1, CameraRecognitionObject jarg1_);
  /**
   * Array members cross as Java arrays. Nothing in this class checks the array's length against
   * the size of the native member.
   */
  public final static native void CameraRecognitionObject_position_set(long jarg1, CameraRecognitionObject jarg1_, double[] jarg2);
  public final static native double[] CameraRecognitionObject_position_get(long jarg1, CameraRecognitionObject jarg1_);
  public final static native void CameraRecognitionObject_orientation_set(long jarg1, CameraRecognitionObject jarg1_, double[] jarg2);
  public final static native double[] CameraRecognitionObject_orientation_get(long jarg1, CameraRecognitionObject jarg1_);
  public final static native void CameraRecognitionObject_size_set(long jarg1, CameraRecognitionObject jarg1_, double[] jarg2);
  public final static native double[] CameraRecognitionObject_size_get(long jarg1, CameraRecognitionObject jarg1_);
  public final static native void CameraRecognitionObject_position_on_image_set(long jarg1, CameraRecognitionObject jarg1_, int[] jarg2);
  public final static native int[] CameraRecognitionObject_position_on_image_get(long jarg1, CameraRecognitionObject jarg1_);
  public final static native void CameraRecognitionObject_size_on_image_set(long jarg1, CameraRecognitionObject jarg1_, int[] jarg2);
  public final static native int[] CameraRecognitionObject_size_on_image_get(long jarg1, CameraRecognitionObject jarg1_);
  /**
   * The color count is a member of its own, with its own setter, separate from the colors array
   * set below. Nothing on the Java side keeps the two consistent.
   */
  public final static native void CameraRecognitionObject_number_of_colors_set(long jarg1, CameraRecognitionObject jarg1_, int jarg2);
  public final static native int CameraRecognitionObject_number_of_colors_get(long jarg1, CameraRecognitionObject jarg1_);
  public final static native void CameraRecognitionObject_colors_set(long jarg1, CameraRecognitionObject jarg1_, double[] jarg2);
  public final static native double[] CameraRecognitionObject_colors_get(long jarg1, CameraRecognitionObject jarg1_);
  public final static native void CameraRecognitionObject_model_set(long jarg1, CameraRecognitionObject jarg1_, String jarg2);
  public final static native String CameraRecognitionObject_model_get(long jarg1, CameraRecognitionObject jarg1_);
  /**
   * Takes the same arguments and returns the same Java type as position_on_image_get above, but is
   * a separate native symbol, so the library must export both; getSizeOnImage and
   * getNumberOfColors pair with their accessors the same way.
   */
  public final static native int[] CameraRecognitionObject_getPositionOnImage(long jarg1, CameraRecognitionObject jarg1_);
  public final static native int[] CameraRecognitionObject_getSizeOnImage(long jarg1, CameraRecognitionObject jarg1_);
  public final static native int CameraRecognitionObject_getNumberOfColors(long jarg1, CameraRecognitionObject jarg1_);
  /**
   * Takes no arguments and returns the address of a new struct, owned by the caller until
   * delete_CameraRecognitionObject.
   */
  public final static native long new_CameraRecognitionObject();
  public final static native void delete_CameraRecognitionObject(long jarg1);
  public final static native long new_Camera(String jarg1);
  public final static native void delete_Camera(long jarg1);
  public final static native void Camera_enable(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_disable(long jarg1, Camera jarg1_);
  public final static native int Camera_getSamplingPeriod(long jarg1, Camera jarg1_);
  /**
   * The image arrives as a Java int[] whose element layout is not defined in this class; getWidth
   * and getHeight come through their own calls.
   */
  public final static native int[] Camera_getImage(long jarg1, Camera jarg1_);
  public final static native int Camera_getWidth(long jarg1, Camera jarg1_);
  public final static native int Camera_getHeight(long jarg1, Camera jarg1_);
  public final static native double Camera_getFov(long jarg1, Camera jarg1_);
  public final static native double Camera_getMaxFov(long jarg1, Camera jarg1_);
  public final static native double Camera_getMinFov(long jarg1, Camera jarg1_);
  /**
   * Field-of-view setters and getters share a single double. The range limits come from getMaxFov
   * and getMinFov, and nothing here checks a new value against them.
   */
  public final static native void Camera_setFov(long jarg1, Camera jarg1_, double jarg2);
  public final static native double Camera_getExposure(long jarg1, Camera jarg1_);
  public final static native void Camera_setExposure(long jarg1, Camera jarg1_, double jarg2);
  public final static native double Camera_getFocalLength(long jarg1, Camera jarg1_);
  public final static native double Camera_getFocalDistance(long jarg1, Camera jarg1_);
  public final static native double Camera_getMaxFocalDistance(long jarg1, Camera jarg1_);
  public final static native double Camera_getMinFocalDistance(long jarg1, Camera jarg1_);
  public final static native void Camera_setFocalDistance(long jarg1, Camera jarg1_, double jarg2);
  public final static native double Camera_getNear(long jarg1, Camera jarg1_);
  /**
   * Takes a file name and an int and returns an int from the native side.
   * Camera_saveRecognitionSegmentationImage and RangeFinder_saveImage have the same String, int,
   * int shape.
   */
  public final static native int Camera_saveImage(long jarg1, Camera jarg1_, String jarg2, int jarg3);
  public final static native boolean Camera_hasRecognition(long jarg1, Camera jarg1_);
  public final static native void Camera_recognitionEnable(long jarg1, Camera jarg1_, int jarg2);
  public final static native void Camera_recognitionDisable(long jarg1, Camera jarg1_);
  public final static native int Camera_getRecognitionSamplingPeriod(long jarg1, Camera jarg1_);
  public final static native int Camera_getRecognitionNumberOfObjects(long jarg1, Camera jarg1_);
  /**
   * Returns all recognition objects as one raw address. Camera_getRecognitionNumberOfObjects gives
   * a count, and Camera_getRecognitionObject takes an int index and returns one object's address.
   */
  public final static native long Camera_getRecognitionObjectsPrivate(long jarg1, Camera jarg1_);
  public final static native boolean Camera_hasRecognitionSegmentation(long jarg1, Camera jarg1_);
  /**
   * The segmentation switch takes no sampling int, unlike recognitionEnable, and its state is read
   * back as a boolean from isRecognitionSegmentationEnabled.
   */
  public final static native void Camera_enableRecognitionSegmentation(long jarg1, Camera jarg1_);
  public final static native void Camera_disableRecognitionSegmentation(long jarg1, Camera jarg1_);
  public final static native boolean Camera_isRecognitionSegmentationEnabled(long jarg1, Camera jarg1_);
  public final static native int[] Camera_getRecognitionSegmentationImage(long jarg1, Camera jarg1_);
  public final static native int Camera_saveRecognitionSegmentationImage(long jarg1, Camera jarg1_, String jarg2, int jarg3);
  /**
   * The int index is passed as given; any range check on it happens only on the native side.
   */
  public final static native long Camera_getRecognitionObject(long jarg1, Camera jarg1_, int jarg2);
  public final static native long new_Compass(String jarg1);
  public final static native void delete_Compass(long jarg1);
  public final static native void Compass_enable(long jarg1, Compass jarg1_, int jarg2);
  public final static native void Compass_disable(long jarg1, Compass jarg1_);
  public final static native int Compass_getSamplingPeriod(long jarg1, Compass jarg1_);
  public final static native double[] Compass_getValues(long jarg1, Compass jarg1_);
  public final static native int Compass_getLookupTableSize(long jarg1, Compass jarg1_);
  public final static native double[] Compass_getLookupTable(long jarg1, Compass jarg1_);
  public final static native long new_Connector(String jarg1);
  public final static native void delete_Connector(long jarg1);
  /**
   * Presence sensing is enabled with an int like the sensors above, while lock and unlock below
   * take no argument beyond the address and proxy.
   */
  public final static native void Connector_enablePresence(long jarg1, Connector jarg1_, int jarg2);
  public final static native void Connector_disablePresence(long jarg1, Connector jarg1_);
  public final static native int Connector_getPresenceSamplingPeriod(long jarg1, Connector jarg1_);
  public final static native int Connector_getPresence(long jarg1, Connector jarg1_);
  public final static native boolean Connector_isLocked(long jarg1, Connector jarg1_);
  public final static native void Connector_lock(long jarg1, Connector jarg1_);
  public final static native void Connector_unlock(long jarg1, Connector jarg1_);
  /**
   * Unlike the other constructors, it takes a raw address as its only argument, with no proxy
   * beside it, and returns the address of a newly created native ImageRef.
   */
  public final static native long new_ImageRef(long jarg1);
  public final static native void delete_ImageRef(long jarg1);
  public final static native long new_Display(String jarg1);
  public final static native void delete_Display(long jarg1);
  public final static native int Display_getWidth(long jarg1, Display jarg1_);
  public final static native int Display_getHeight(long jarg1, Display jarg1_);
  /**
   * The color crosses as a single int, and its packing is decided by the native side.
   */
  public final static native void Display_setColor(long jarg1, Display jarg1_, int jarg2);
  public final static native void Display_setAlpha(long jarg1, Display jarg1_, double jarg2);
  public final static native void Display_setOpacity(long jarg1, Display jarg1_, double jarg2);
  /**
   * Takes a font name, an int and a boolean in one call.
   */
  public final static native void Display_setFont(long jarg1, Display jarg1_, String jarg2, int jarg3, boolean jarg4);
  /**
   * Each object argument here is an address plus a proxy, one pair for the Display and one for the
   * Camera, so both proxies stay reachable for the length of the call.
   */
  public final static native void Display_attachCamera(long jarg1, Display jarg1_, long jarg2, Camera jarg2_);
  public final static native void Display_detachCamera(long jarg1, Display jarg1_);
  public final static native void Display_drawPixel(long jarg1, Display jarg1_, int jarg2, int jarg3);
  public final static native void Display_drawLine(long jarg1, Display jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void Display_drawRectangle(long jarg1, Display jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void Display_drawOval(long jarg1, Display jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * The two int arrays and the int count are passed separately, so nothing on the Java side ties
   * the count to either array's length. Callers should keep all three consistent; fillPolygon has
   * the same shape.
   */
  public final static native void Display_drawPolygon(long jarg1, Display jarg1_, int[] jarg2, int[] jarg3, int jarg4);
  public final static native void Display_drawText(long jarg1, Display jarg1_, String jarg2, int jarg3, int jarg4);
  public final static native void Display_fillRectangle(long jarg1, Display jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void Display_fillOval(long jarg1, Display jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  public final static native void Display_fillPolygon(long jarg1, Display jarg1_, int[] jarg2, int[] jarg3, int jarg4);
  /**
   * Returns the address of a new native image, built from two ints, an int array and a further
   * int. The image methods below take images back as an address plus an ImageRef proxy.
   */
  public final static native long Display_imageNew(long jarg1, Display jarg1_, int jarg2, int jarg3, int[] jarg4, int jarg5);
  /**
   * Copies a region given by four ints and returns the new image's address, which then needs the
   * same handling as one from imageNew.
   */
  public final static native long Display_imageCopy(long jarg1, Display jarg1_, int jarg2, int jarg3, int jarg4, int jarg5);
  /**
   * Two overloads of one native paste, told apart by the __SWIG_ suffix: _0 takes a trailing
   * boolean and _1 leaves it out. Every overload pair in this class uses the same _0/_1 suffix
   * scheme.
   */
  public final static native void Display_imagePaste__SWIG_0(long jarg1, Display jarg1_, long jarg2, ImageRef jarg2_, int jarg3, int jarg4, boolean jarg5);
  public final static native void Display_imagePaste__SWIG_1(long jarg1, Display jarg1_, long jarg2, ImageRef jarg2_, int jarg3, int jarg4);
  /**
   * Loads from a file name and returns a raw address, where 0 is SWIG's form of a null pointer.
   */
  public final static native long Display_imageLoad(long jarg1, Display jarg1_, String jarg2);
  public final static native void Display_imageSave(long jarg1, Display jarg1_, long jarg2, ImageRef jarg2_, String jarg3);
  public final static native void Display_imageDelete(long jarg1, Display jarg1_, long jarg2, ImageRef jarg2_);
  public final static native long new_DistanceSensor(String jarg1);
  public final static native void delete_DistanceSensor(long jarg1);
  public final static native void DistanceSensor_enable(long jarg1, DistanceSensor jarg1_, int jarg2);
  public final static native void DistanceSensor_disable(long jarg1, DistanceSensor jarg1_);
  public final static native int DistanceSensor_getSamplingPeriod(long jarg1, DistanceSensor jarg1_);
  public final static native double DistanceSensor_getValue(long jarg1, DistanceSensor jarg1_);
  public final static native double DistanceSensor_getMaxValue(long jarg1, DistanceSensor jarg1_);
  public final static native double DistanceSensor_getMinValue(long jarg1, DistanceSensor jarg1_);
  public final static native double DistanceSensor_getAperture(long jarg1, DistanceSensor jarg1_);
  public final static native int DistanceSensor_getLookupTableSize(long jarg1, DistanceSensor jarg1_);
  public final static native double[] DistanceSensor_getLookupTable(long jarg1, DistanceSensor jarg1_);
  public final static native int DistanceSensor_getType(long jarg1, DistanceSensor jarg1_);
  public final static native long new_Emitter(String jarg1);
  public final static native void delete_Emitter(long jarg1);
  /**
   * Sends a byte array with a separate int length and returns an int. Because the length travels
   * apart from the array, keep it no larger than the array.
   */
  public final static native int Emitter_send(long jarg1, Emitter jarg1_, byte[] jarg2, int jarg3);
  public final static native int Emitter_getBufferSize(long jarg1, Emitter jarg1_);
  /**
   * Channel and range each have a setter and getter, an int for the channel and a double for the
   * range.
   */
  public final static native void Emitter_setChannel(long jarg1, Emitter jarg1_, int jarg2);
  public final static native int Emitter_getChannel(long jarg1, Emitter jarg1_);
  public final static native double Emitter_getRange(long jarg1, Emitter jarg1_);
  public final static native void Emitter_setRange(long jarg1, Emitter jarg1_, double jarg2);
  /**
   * Field methods take the same address-plus-proxy pair. The SF accessors below take no index, and
   * the MF accessors add an int index after the proxy.
   */
  public final static native String Field_getName(long jarg1, Field jarg1_);
  public final static native int Field_getType(long jarg1, Field jarg1_);
  public final static native String Field_getTypeName(long jarg1, Field jarg1_);
  public final static native int Field_getCount(long jarg1, Field jarg1_);
  /**
   * SF tracking is switched on with an int, like the sensor enable methods, and switched off with
   * no extra argument.
   */
  public final static native void Field_enableSFTracking(long jarg1, Field jarg1_, int jarg2);
  public final static native void Field_disableSFTracking(long jarg1, Field jarg1_);
  public final static native boolean Field_getSFBool(long jarg1, Field jarg1_);
  public final static native int Field_getSFInt32(long jarg1, Field jarg1_);
  public final static native double Field_getSFFloat(long jarg1, Field jarg1_);
  public final static native double[] Field_getSFVec2f(long jarg1, Field jarg1_);
  public final static native double[] Field_getSFVec3f(long jarg1, Field jarg1_);
  public final static native double[] Field_getSFRotation(long jarg1, Field jarg1_);
  public final static native double[] Field_getSFColor(long jarg1, Field jarg1_);
  public final static native String Field_getSFString(long jarg1, Field jarg1_);
  /**
   * The node held in the field comes back as a raw address rather than a proxy; getMFNodePrivate
   * below does the same with an index.
   */
  public final static native long Field_getSFNodePrivate(long jarg1, Field jarg1_);
  /**
   * The MF index is checked, if at all, only on the native side.
   */
  public final static native boolean Field_getMFBool(long jarg1, Field jarg1_, int jarg2);
  public final static native int Field_getMFInt32(long jarg1, Field jarg1_, int jarg2);
  public final static native double Field_getMFFloat(long jarg1, Field jarg1_, int jarg2);
  public final static native double[] Field_getMFVec2f(long jarg1, Field jarg1_, int jarg2);
  public final static native double[] Field_getMFVec3f(long jarg1, Field jarg1_, int jarg2);
  public final static native double[] Field_getMFRotation(long jarg1, Field jarg1_, int jarg2);
  public final static native double[] Field_getMFColor(long jarg1, Field jarg1_, int jarg2);
  public final static native String Field_getMFString(long jarg1, Field jarg1_, int jarg2);
  public final static native long Field_getMFNodePrivate(long jarg1, Field jarg1_, int jarg2);
  public final static native void Field_setSFBool(long jarg1, Field jarg1_, boolean jarg2);
  public final static native void Field_setSFInt32(long jarg1, Field jarg1_, int jarg2);
  public final static native void Field_setSFFloat(long jarg1, Field jarg1_, double jarg2);
  /**
   * Vector setters take a double[]. The array length is not checked here against the number of
   * elements the native side reads.
   */
  public final static native void Field_setSFVec2f(long jarg1, Field jarg1_, double[] jarg2);
  public final static native void Field_setSFVec3f(long jarg1, Field jarg1_, double[] jarg2);
  public final static native void Field_setSFRotation(long jarg1, Field jarg1_, double[] jarg2);
  public final static native void Field_setSFColor(long jarg1, Field jarg1_, double[] jarg2);
  public final static native void Field_setSFString(long jarg1, Field jarg1_, String jarg2);
  /**
   * MF setters take the int index first and the value second.
   */
  public final static native void Field_setMFBool(long jarg1, Field jarg1_, int jarg2, boolean jarg3);
  public final static native void Field_setMFInt32(long jarg1, Field jarg1_, int jarg2, int jarg3);
  public final static native void Field_setMFFloat(long jarg1, Field jarg1_, int jarg2, double jarg3);
  public final static native void Field_setMFVec2f(long jarg1, Field jarg1_, int jarg2, double[] jarg3);
  public final static native void Field_setMFVec3f(long jarg1, Field jarg1_, int jarg2, double[] jarg3);
  public final static native void Field_setMFRotation(long jarg1, Field jarg1_, int jarg2, double[] jarg3);
  public final static native void Field_setMFColor(long jarg1, Field jarg1_, int jarg2, double[] jarg3);
  public final static native void Field_setMFString(long jarg1, Field jarg1_, int jarg2, String jarg3);
  /**
   * The insert methods have exactly the same parameter lists as the set methods above, index then
   * value. They are separate native symbols, so a call to the wrong one still type-checks.
   */
  public final static native void Field_insertMFBool(long jarg1, Field jarg1_, int jarg2, boolean jarg3);
  public final static native void Field_insertMFInt32(long jarg1, Field jarg1_, int jarg2, int jarg3);
  public final static native void Field_insertMFFloat(long jarg1, Field jarg1_, int jarg2, double jarg3);
  public final static native void Field_insertMFVec2f(long jarg1, Field jarg1_, int jarg2, double[] jarg3);
  public final static native void Field_insertMFVec3f(long jarg1, Field jarg1_, int jarg2, double[] jarg3);
  public final static native void Field_insertMFRotation(long jarg1, Field jarg1_, int jarg2, double[] jarg3);
  public final static native void Field_insertMFColor(long jarg1, Field jarg1_, int jarg2, double[] jarg3);
  public final static native void Field_insertMFString(long jarg1, Field jarg1_, int jarg2, String jarg3);
  /**
   * removeMF takes an index, and removeSF on the next line takes none.
   */
  public final static native void Field_removeMF(long jarg1, Field jarg1_, int jarg2);
  public final static native void Field_removeSF(long jarg1, Field jarg1_);
  /**
   * The node description arrives as a String, with an index for the MF form and none for the SF
   * form.
   */
  public final static native void Field_importMFNodeFromString(long jarg1, Field jarg1_, int jarg2, String jarg3);
  public final static native void Field_importSFNodeFromString(long jarg1, Field jarg1_, String jarg2);
  public final static native long new_GPS(String jarg1);
  public final static native void delete_GPS(long jarg1);
  public final static native void GPS_enable(long jarg1, GPS jarg1_, int jarg2);
  public final static native void GPS_disable(long jarg1, GPS jarg1_);
  public final static native int GPS_getSamplingPeriod(long jarg1, GPS jarg1_);
  /**
   * Position and speed vector come back as Java double[] arrays and speed as one double.
   */
  public final static native double[] GPS_getValues(long jarg1, GPS jarg1_);
  public final static native double GPS_getSpeed(long jarg1, GPS jarg1_);
  public final static native double[] GPS_getSpeedVector(long jarg1, GPS jarg1_);
  public final static native int GPS_getCoordinateSystem(long jarg1, GPS jarg1_);
  /**
   * Static: it takes one double and returns a String, with no GPS address, so it works without any
   * GPS instance.
   */
  public final static native String GPS_convertToDegreesMinutesSeconds(double jarg1);
  public final static native long new_Gyro(String jarg1);
  public final static native void delete_Gyro(long jarg1);
  public final static native void Gyro_enable(long jarg1, Gyro jarg1_, int jarg2);
  public final static native void Gyro_disable(long jarg1, Gyro jarg1_);
  public final static native int Gyro_getSamplingPeriod(long jarg1, Gyro jarg1_);
  public final static native double[] Gyro_getValues(long jarg1, Gyro jarg1_);
  public final static native int Gyro_getLookupTableSize(long jarg1, Gyro jarg1_);
  public final static native double[] Gyro_getLookupTable(long jarg1, Gyro jarg1_);
  public final static native long new_InertialUnit(String jarg1);
  public final static native void delete_InertialUnit(long jarg1);
  public final static native void InertialUnit_enable(long jarg1, InertialUnit jarg1_, int jarg2);
  public final static native void InertialUnit_disable(long jarg1, InertialUnit jarg1_);
  public final static native int InertialUnit_getSamplingPeriod(long jarg1, InertialUnit jarg1_);
  /**
   * Orientation has two readings, a double[] from getRollPitchYaw and another from getQuaternion,
   * each from its own native call.
   */
  public final static native double[] InertialUnit_getRollPitchYaw(long jarg1, InertialUnit jarg1_);
  public final static native double[] InertialUnit_getQuaternion(long jarg1, InertialUnit jarg1_);
  public final static native double InertialUnit_getNoise(long jarg1, InertialUnit jarg1_);
  /**
   * Joystick, Keyboard and Mouse are constructed without a name, unlike the named devices above,
   * and still return an address owned by the caller until the matching delete_.
   */
  public final static native long new_Joystick();
  public final static native void delete_Joystick(long jarg1);
  public final static native void Joystick_enable(long jarg1, Joystick jarg1_, int jarg2);
  public final static native void Joystick_disable(long jarg1, Joystick jarg1_);
  public final static native int Joystick_getSamplingPeriod(long jarg1, Joystick jarg1_);
  public final static native boolean Joystick_isConnected(long jarg1, Joystick jarg1_);
  public final static native String Joystick_getModel(long jarg1, Joystick jarg1_);
  public final static native int Joystick_getNumberOfAxes(long jarg1, Joystick jarg1_);
  /**
   * The axis index and the returned value are both ints; getNumberOfAxes gives the count the index
   * is expected to stay below.
   */
  public final static native int Joystick_getAxisValue(long jarg1, Joystick jarg1_, int jarg2);
  public final static native int Joystick_getNumberOfPovs(long jarg1, Joystick jarg1_);
  public final static native int Joystick_getPovValue(long jarg1, Joystick jarg1_, int jarg2);
  /**
   * Returns a single int per call, so reading more than one button means calling again.
   */
  public final static native int Joystick_getPressedButton(long jarg1, Joystick jarg1_);
  /**
   * The force-feedback setters each take one value, an int or a double, and return nothing.
   */
  public final static native void Joystick_setConstantForce(long jarg1, Joystick jarg1_, int jarg2);
  public final static native void Joystick_setConstantForceDuration(long jarg1, Joystick jarg1_, double jarg2);
  public final static native void Joystick_setAutoCenteringGain(long jarg1, Joystick jarg1_, double jarg2);
  public final static native void Joystick_setResistanceGain(long jarg1, Joystick jarg1_, double jarg2);
  public final static native void Joystick_setForceAxis(long jarg1, Joystick jarg1_, int jarg2);
  public final static native long new_Keyboard();
  public final static native void delete_Keyboard(long jarg1);
  public final static native void Keyboard_enable(long jarg1, Keyboard jarg1_, int jarg2);
  public final static native void Keyboard_disable(long jarg1, Keyboard jarg1_);
  public final static native int Keyboard_getSamplingPeriod(long jarg1, Keyboard jarg1_);
  /**
   * Returns one int key code per call.
   */
  public final static native int Keyboard_getKey(long jarg1, Keyboard jarg1_);
  public final static native long new_LED(String jarg1);
  public final static native void delete_LED(long jarg1);
  /**
   * LED state is a plain int set and read back through the same address.
   */
  public final static native void LED_set(long jarg1, LED jarg1_, int jarg2);
  public final static native int LED_get(long jarg1, LED jarg1_);
  /**
   * LidarPoint's coordinate and time members cross as Java floats, so values are held at single
   * precision; layer_id is an int.
   */
  public final static native void LidarPoint_x_set(long jarg1, LidarPoint jarg1_, float jarg2);
  public final static native float LidarPoint_x_get(long jarg1, LidarPoint jarg1_);
  public final static native void LidarPoint_y_set(long jarg1, LidarPoint jarg1_, float jarg2);
  public final static native float LidarPoint_y_get(long jarg1, LidarPoint jarg1_);
  public final static native void LidarPoint_z_set(long jarg1, LidarPoint jarg1_, float jarg2);
  public final static native float LidarPoint_z_get(long jarg1, LidarPoint jarg1_);
  public final static native void LidarPoint_layer_id_set(long jarg1, LidarPoint jarg1_, int jarg2);
  public final static native int LidarPoint_layer_id_get(long jarg1, LidarPoint jarg1_);
  public final static native void LidarPoint_time_set(long jarg1, LidarPoint jarg1_, float jarg2);
  public final static native float LidarPoint_time_get(long jarg1, LidarPoint jarg1_);
  public final static native double LidarPoint_getLayerId(long jarg1, LidarPoint jarg1_);
  /**
   * Creates a standalone LidarPoint struct owned by the caller until delete_LidarPoint.
   */
  public final static native long new_LidarPoint();
  public final static native void delete_LidarPoint(long jarg1);
  public final static native long new_Lidar(String jarg1);
  public final static native void delete_Lidar(long jarg1);
  public final static native void Lidar_enable(long jarg1, Lidar jarg1_, int jarg2);
  /**
   * The point cloud has its own switch, taking no int, separate from enable and disable.
   */
  public final static native void Lidar_enablePointCloud(long jarg1, Lidar jarg1_);
  public final static native void Lidar_disable(long jarg1, Lidar jarg1_);
  public final static native void Lidar_disablePointCloud(long jarg1, Lidar jarg1_);
  public final static native int Lidar_getSamplingPeriod(long jarg1, Lidar jarg1_);
  public final static native boolean Lidar_isPointCloudEnabled(long jarg1, Lidar jarg1_);
  /**
   * Range data comes back as a Java float[]. Lidar_getLayerRangeImage takes an int layer and
   * returns the same type.
   */
  public final static native float[] Lidar_getRangeImage(long jarg1, Lidar jarg1_);
  public final static native float[] Lidar_getLayerRangeImage(long jarg1, Lidar jarg1_, int jarg2);
  /**
   * The whole cloud and a single layer's cloud come back as raw addresses, not Java arrays, unlike
   * the range images above.
   */
  public final static native long Lidar_getPointCloudPrivate(long jarg1, Lidar jarg1_);
  public final static native long Lidar_getLayerPointCloudPrivate(long jarg1, Lidar jarg1_, int jarg2);
  public final static native int Lidar_getNumberOfPoints(long jarg1, Lidar jarg1_);
  public final static native int Lidar_getHorizontalResolution(long jarg1, Lidar jarg1_);
  public final static native int Lidar_getNumberOfLayers(long jarg1, Lidar jarg1_);
  public final static native double Lidar_getMinFrequency(long jarg1, Lidar jarg1_);
  public final static native double Lidar_getMaxFrequency(long jarg1, Lidar jarg1_);
  public final static native double Lidar_getFrequency(long jarg1, Lidar jarg1_);
  public final static native void Lidar_setFrequency(long jarg1, Lidar jarg1_, double jarg2);
  public final static native double Lidar_getFov(long jarg1, Lidar jarg1_);
  public final static native double Lidar_getVerticalFov(long jarg1, Lidar jarg1_);
  public final static native double Lidar_getMinRange(long jarg1, Lidar jarg1_);
  public final static native double Lidar_getMaxRange(long jarg1, Lidar jarg1_);
  /**
   * Single points are returned as addresses: by one int index here, and by two ints in
   * getLayerPoint.
   */
  public final static native long Lidar_getPoint(long jarg1, Lidar jarg1_, int jarg2);
  public final static native long Lidar_getLayerPoint(long jarg1, Lidar jarg1_, int jarg2, int jarg3);
  public final static native long new_LightSensor(String jarg1);
  public final static native void delete_LightSensor(long jarg1);
  public final static native void LightSensor_enable(long jarg1, LightSensor jarg1_, int jarg2);
  public final static native void LightSensor_disable(long jarg1, LightSensor jarg1_);
  public final static native int LightSensor_getSamplingPeriod(long jarg1, LightSensor jarg1_);
  public final static native double LightSensor_getValue(long jarg1, LightSensor jarg1_);
  public final static native int LightSensor_getLookupTableSize(long jarg1, LightSensor jarg1_);
  public final static native double[] LightSensor_getLookupTable(long jarg1, LightSensor jarg1_);
  /**
   * Motion is built from a String and has an isValid query on the resulting object, so a caller
   * can test the object before using it.
   */
  public final static native long new_Motion(String jarg1);
  public final static native boolean Motion_isValid(long jarg1, Motion jarg1_);
  public final static native void delete_Motion(long jarg1);
  public final static native void Motion_play(long jarg1, Motion jarg1_);
  public final static native void Motion_stop(long jarg1, Motion jarg1_);
  /**
   * Duration and time are ints, and setTime takes an int as well.
   */
  public final static native int Motion_getDuration(long jarg1, Motion jarg1_);
  public final static native int Motion_getTime(long jarg1, Motion jarg1_);
  public final static native void Motion_setTime(long jarg1, Motion jarg1_, int jarg2);
  public final static native void Motion_setReverse(long jarg1, Motion jarg1_, boolean jarg2);
  public final static native void Motion_setLoop(long jarg1, Motion jarg1_, boolean jarg2);
  public final static native boolean Motion_isOver(long jarg1, Motion jarg1_);
  public final static native long new_Motor(String jarg1);
  public final static native void delete_Motor(long jarg1);
  /**
   * Each motor setter passes one double and returns nothing.
   */
  public final static native void Motor_setPosition(long jarg1, Motor jarg1_, double jarg2);
  public final static native void Motor_setVelocity(long jarg1, Motor jarg1_, double jarg2);
  public final static native void Motor_setAcceleration(long jarg1, Motor jarg1_, double jarg2);
  public final static native void Motor_setAvailableForce(long jarg1, Motor jarg1_, double jarg2);
  public final static native void Motor_setAvailableTorque(long jarg1, Motor jarg1_, double jarg2);
  /**
   * Takes three doubles in one call, so all three values reach the native side together.
   */
  public final static native void Motor_setControlPID(long jarg1, Motor jarg1_, double jarg2, double jarg3, double jarg4);
  public final static native double Motor_getTargetPosition(long jarg1, Motor jarg1_);
  public final static native double Motor_getMinPosition(long jarg1, Motor jarg1_);
  public final static native double Motor_getMaxPosition(long jarg1, Motor jarg1_);
  public final static native double Motor_getVelocity(long jarg1, Motor jarg1_);
  public final static native double Motor_getMaxVelocity(long jarg1, Motor jarg1_);
  public final static native double Motor_getAcceleration(long jarg1, Motor jarg1_);
  public final static native double Motor_getAvailableForce(long jarg1, Motor jarg1_);
  public final static native double Motor_getMaxForce(long jarg1, Motor jarg1_);
  public final static native double Motor_getAvailableTorque(long jarg1, Motor jarg1_);
  public final static native double Motor_getMaxTorque(long jarg1, Motor jarg1_);
  public final static native double Motor_getMultiplier(long jarg1, Motor jarg1_);
  /**
   * Force feedback and torque feedback each have their own enable, disable, sampling-period query
   * and reading.
   */
  public final static native void Motor_enableForceFeedback(long jarg1, Motor jarg1_, int jarg2);
  public final static native void Motor_disableForceFeedback(long jarg1, Motor jarg1_);
  public final static native int Motor_getForceFeedbackSamplingPeriod(long jarg1, Motor jarg1_);
  public final static native double Motor_getForceFeedback(long jarg1, Motor jarg1_);
  public final static native void Motor_enableTorqueFeedback(long jarg1, Motor jarg1_, int jarg2);
  public final static native void Motor_disableTorqueFeedback(long jarg1, Motor jarg1_);
  public final static native int Motor_getTorqueFeedbackSamplingPeriod(long jarg1, Motor jarg1_);
  public final static native double Motor_getTorqueFeedback(long jarg1, Motor jarg1_);
  public final static native void Motor_setForce(long jarg1, Motor jarg1_, double jarg2);
  public final static native void Motor_setTorque(long jarg1, Motor jarg1_, double jarg2);
  public final static native int Motor_getType(long jarg1, Motor jarg1_);
  /**
   * Motor, Brake and PositionSensor each expose the other two in two ways: as a raw address
   * through a Private method and as an int tag.
   */
  public final static native long Motor_getBrakePrivate(long jarg1, Motor jarg1_);
  public final static native long Motor_getPositionSensorPrivate(long jarg1, Motor jarg1_);
  public final static native int Motor_getBrakeTag(long jarg1, Motor jarg1_);
  public final static native int Motor_getPositionSensorTag(long jarg1, Motor jarg1_);
  /**
   * MouseState is a struct of three boolean members and five double members, each with its own set
   * and get, and a new_/delete_ pair for ownership.
   */
  public final static native void MouseState_left_set(long jarg1, MouseState jarg1_, boolean jarg2);
  public final static native boolean MouseState_left_get(long jarg1, MouseState jarg1_);
  public final static native void MouseState_middle_set(long jarg1, MouseState jarg1_, boolean jarg2);
  public final static native boolean MouseState_middle_get(long jarg1, MouseState jarg1_);
  public final static native void MouseState_right_set(long jarg1, MouseState jarg1_, boolean jarg2);
  public final static native boolean MouseState_right_get(long jarg1, MouseState jarg1_);
  public final static native void MouseState_u_set(long jarg1, MouseState jarg1_, double jarg2);
  public final static native double MouseState_u_get(long jarg1, MouseState jarg1_);
  public final static native void MouseState_v_set(long jarg1, MouseState jarg1_, double jarg2);
  public final static native double MouseState_v_get(long jarg1, MouseState jarg1_);
  public final static native void MouseState_x_set(long jarg1, MouseState jarg1_, double jarg2);
  public final static native double MouseState_x_get(long jarg1, MouseState jarg1_);
  public final static native void MouseState_y_set(long jarg1, MouseState jarg1_, double jarg2);
  public final static native double MouseState_y_get(long jarg1, MouseState jarg1_);
  public final static native void MouseState_z_set(long jarg1, MouseState jarg1_, double jarg2);
  public final static native double MouseState_z_get(long jarg1, MouseState jarg1_);
  public final static native long new_MouseState();
  public final static native void delete_MouseState(long jarg1);
  public final static native long new_Mouse();
  public final static native void delete_Mouse(long jarg1);
  public final static native void Mouse_enable(long jarg1, Mouse jarg1_, int jarg2);
  public final static native void Mouse_disable(long jarg1, Mouse jarg1_);
  public final static native int Mouse_getSamplingPeriod(long jarg1, Mouse jarg1_);
  /**
   * 3D-position reporting has its own switch and query, separate from enable.
   */
  public final static native void Mouse_enable3dPosition(long jarg1, Mouse jarg1_);
  public final static native void Mouse_disable3dPosition(long jarg1, Mouse jarg1_);
  public final static native boolean Mouse_is3dPositionEnabled(long jarg1, Mouse jarg1_);
  /**
   * Returns the state as a raw address, not as a Java object or proxy.
   */
  public final static native long Mouse_getState(long jarg1, Mouse jarg1_);
  /**
   * ContactPoint holds a double[] member and an int member. getNodeId is a separate symbol that
   * returns an int, the same type as node_id_get.
   */
  public final static native void ContactPoint_point_set(long jarg1, ContactPoint jarg1_, double[] jarg2);
  public final static native double[] ContactPoint_point_get(long jarg1, ContactPoint jarg1_);
  public final static native void ContactPoint_node_id_set(long jarg1, ContactPoint jarg1_, int jarg2);
  public final static native int ContactPoint_node_id_get(long jarg1, ContactPoint jarg1_);
  public final static native int ContactPoint_getNodeId(long jarg1, ContactPoint jarg1_);
  public final static native long new_ContactPoint();
  public final static native void delete_ContactPoint(long jarg1);
  /**
   * Node methods use the same address-plus-proxy pair. After removal, what the address points to
   * is left to the native side.
   */
  public final static native void Node_remove(long jarg1, Node jarg1_);
  public final static native int Node_getId(long jarg1, Node jarg1_);
  public final static native int Node_getType(long jarg1, Node jarg1_);
  public final static native String Node_getDef(long jarg1, Node jarg1_);
  public final static native String Node_getTypeName(long jarg1, Node jarg1_);
  public final static native String Node_getBaseTypeName(long jarg1, Node jarg1_);
  /**
   * The parent comes back as a raw address; 0 is SWIG's null.
   */
  public final static native long Node_getParentNodePrivate(long jarg1, Node jarg1_);
  public final static native boolean Node_isProto(long jarg1, Node jarg1_);
  /**
   * Looks up by a String within the given node and returns a raw address, with 0 as SWIG's null
   * result.
   */
  public final static native long Node_getFromProtoDefPrivate(long jarg1, Node jarg1_, String jarg2);
  public final static native int Node_getNumberOfFields(long jarg1, Node jarg1_);
  public final static native int Node_getProtoNumberOfFields(long jarg1, Node jarg1_);
  /**
   * getProtoField, getFieldByIndex and getProtoFieldByIndex also return raw addresses, like this
   * Private lookup, despite having no Private suffix.
   */
  public final static native long Node_getFieldPrivate(long jarg1, Node jarg1_, String jarg2);
  public final static native long Node_getProtoField(long jarg1, Node jarg1_, String jarg2);
  public final static native long Node_getFieldByIndex(long jarg1, Node jarg1_, int jarg2);
  public final static native long Node_getProtoFieldByIndex(long jarg1, Node jarg1_, int jarg2);
  public final static native double[] Node_getPosition(long jarg1, Node jarg1_);
  public final static native double[] Node_getOrientation(long jarg1, Node jarg1_);
  /**
   * getPose has two overloads: _0 takes only this node, and _1 adds a second Node as an address
   * plus proxy.
   */
  public final static native double[] Node_getPose__SWIG_0(long jarg1, Node jarg1_);
  public final static native double[] Node_getPose__SWIG_1(long jarg1, Node jarg1_, long jarg2, Node jarg2_);
  /**
   * Contact-point tracking comes in two overload pairs. The _1 enable adds a boolean after the
   * int, and the _1 disable takes that boolean alone.
   */
  public final static native void Node_enableContactPointsTracking__SWIG_0(long jarg1, Node jarg1_, int jarg2);
  public final static native void Node_disableContactPointsTracking__SWIG_0(long jarg1, Node jarg1_);
  public final static native void Node_enableContactPointsTracking__SWIG_1(long jarg1, Node jarg1_, int jarg2, boolean jarg3);
  public final static native void Node_disableContactPointsTracking__SWIG_1(long jarg1, Node jarg1_, boolean jarg2);
  /**
   * Pose tracking has the same pairing. The _1 forms add a second Node as an address plus proxy.
   */
  public final static native void Node_enablePoseTracking__SWIG_0(long jarg1, Node jarg1_, int jarg2);
  public final static native void Node_disablePoseTracking__SWIG_0(long jarg1, Node jarg1_);
  public final static native void Node_enablePoseTracking__SWIG_1(long jarg1, Node jarg1_, int jarg2, long jarg3, Node jarg3_);
  public final static native void Node_disablePoseTracking__SWIG_1(long jarg1, Node jarg1_, long jarg2, Node jarg2_);
  /**
   * Returns a raw address and also takes a Java int[], which the native side can write into during
   * the call. Node_getContactPointFromPointer accepts an address of this kind together with an
   * int.
   */
  public final static native long Node_getContactPointsPrivate(long jarg1, Node jarg1_, boolean jarg2, int[] jarg3);
  public final static native double[] Node_getCenterOfMass(long jarg1, Node jarg1_);
  public final static native double[] Node_getContactPoint(long jarg1, Node jarg1_, int jarg2);
  /**
   * Takes an int index and returns a raw address.
   */
  public final static native long Node_getContactPointNode(long jarg1, Node jarg1_, int jarg2);
  /**
   * Counting contact points has two overloads: _0 takes a boolean and _1 takes none.
   */
  public final static native int Node_getNumberOfContactPoints__SWIG_0(long jarg1, Node jarg1_, boolean jarg2);
  public final static native int Node_getNumberOfContactPoints__SWIG_1(long jarg1, Node jarg1_);
  public final static native boolean Node_getStaticBalance(long jarg1, Node jarg1_);
  public final static native double[] Node_getVelocity(long jarg1, Node jarg1_);
  public final static native String Node_exportString(long jarg1, Node jarg1_);
  /**
   * Velocity is written as a double[] and read back with getVelocity as a double[].
   */
  public final static native void Node_setVelocity(long jarg1, Node jarg1_, double[] jarg2);
  public final static native void Node_resetPhysics(long jarg1, Node jarg1_);
  public final static native void Node_restartController(long jarg1, Node jarg1_);
  public final static native void Node_moveViewpoint(long jarg1, Node jarg1_);
  /**
   * Takes a second Node as an address plus proxy, then a boolean.
   */
  public final static native void Node_setVisibility(long jarg1, Node jarg1_, long jarg2, Node jarg2_, boolean jarg3);
  /**
   * Force and torque vectors go in as double[] with a trailing boolean. addForceWithOffset takes
   * two double[] arrays before its boolean.
   */
  public final static native void Node_addForce(long jarg1, Node jarg1_, double[] jarg2, boolean jarg3);
  public final static native void Node_addForceWithOffset(long jarg1, Node jarg1_, double[] jarg2, double[] jarg3, boolean jarg4);
  public final static native void Node_addTorque(long jarg1, Node jarg1_, double[] jarg2, boolean jarg3);
  /**
   * State is saved and loaded under a String name.
   */
  public final static native void Node_saveState(long jarg1, Node jarg1_, String jarg2);
  public final static native void Node_loadState(long jarg1, Node jarg1_, String jarg2);
  /**
   * Setting a joint position has two overloads: _0 takes a double and an int, and _1 takes only
   * the double.
   */
  public final static native void Node_setJointPosition__SWIG_0(long jarg1, Node jarg1_, double jarg2, int jarg3);
  public final static native void Node_setJointPosition__SWIG_1(long jarg1, Node jarg1_, double jarg2);
  /**
   * Its second long is a bare address with no proxy parameter beside it, so nothing here keeps any
   * Java owner of that memory reachable during the call.
   */
  public final static native long Node_getContactPointFromPointer(long jarg1, Node jarg1_, long jarg2, int jarg3);
  public final static native long new_Pen(String jarg1);
  public final static native void delete_Pen(long jarg1);
  /**
   * Writing is toggled by a boolean, and the ink is set by an int and a double.
   */
  public final static native void Pen_write(long jarg1, Pen jarg1_, boolean jarg2);
  public final static native void Pen_setInkColor(long jarg1, Pen jarg1_, int jarg2, double jarg3);
  public final static native long new_PositionSensor(String jarg1);
  public final static native void delete_PositionSensor(long jarg1);
  public final static native void PositionSensor_enable(long jarg1, PositionSensor jarg1_, int jarg2);
  public final static native void PositionSensor_disable(long jarg1, PositionSensor jarg1_);
  public final static native int PositionSensor_getSamplingPeriod(long jarg1, PositionSensor jarg1_);
  public final static native double PositionSensor_getValue(long jarg1, PositionSensor jarg1_);
  public final static native int PositionSensor_getType(long jarg1, PositionSensor jarg1_);
  /**
   * A PositionSensor exposes its brake and motor the same way Motor and Brake do: raw addresses
   * through the Private methods, plus int tags.
   */
  public final static native long PositionSensor_getBrakePrivate(long jarg1, PositionSensor jarg1_);
  public final static native long PositionSensor_getMotorPrivate(long jarg1, PositionSensor jarg1_);
  public final static native int PositionSensor_getBrakeTag(long jarg1, PositionSensor jarg1_);
  public final static native int PositionSensor_getMotorTag(long jarg1, PositionSensor jarg1_);
  /**
   * RadarTarget is a struct with four double members. getReceivedPower is a separate symbol that
   * returns a double, like received_power_get.
   */
  public final static native void RadarTarget_distance_set(long jarg1, RadarTarget jarg1_, double jarg2);
  public final static native double RadarTarget_distance_get(long jarg1, RadarTarget jarg1_);
  public final static native void RadarTarget_received_power_set(long jarg1, RadarTarget jarg1_, double jarg2);
  public final static native double RadarTarget_received_power_get(long jarg1, RadarTarget jarg1_);
  public final static native void RadarTarget_speed_set(long jarg1, RadarTarget jarg1_, double jarg2);
  public final static native double RadarTarget_speed_get(long jarg1, RadarTarget jarg1_);
  public final static native void RadarTarget_azimuth_set(long jarg1, RadarTarget jarg1_, double jarg2);
  public final static native double RadarTarget_azimuth_get(long jarg1, RadarTarget jarg1_);
  public final static native double RadarTarget_getReceivedPower(long jarg1, RadarTarget jarg1_);
  public final static native long new_RadarTarget();
  public final static native void delete_RadarTarget(long jarg1);
  public final static native long new_Radar(String jarg1);
  public final static native void delete_Radar(long jarg1);
  public final static native void Radar_enable(long jarg1, Radar jarg1_, int jarg2);
  public final static native void Radar_disable(long jarg1, Radar jarg1_);
  public final static native int Radar_getSamplingPeriod(long jarg1, Radar jarg1_);
  public final static native int Radar_getNumberOfTargets(long jarg1, Radar jarg1_);
  /**
   * All targets come back as one raw address. Radar_getNumberOfTargets gives the count, and
   * Radar_getTarget takes an int index and returns one target's address.
   */
  public final static native long Radar_getTargetsPrivate(long jarg1, Radar jarg1_);
  public final static native double Radar_getMinRange(long jarg1, Radar jarg1_);
  public final static native double Radar_getMaxRange(long jarg1, Radar jarg1_);
  public final static native double Radar_getHorizontalFov(long jarg1, Radar jarg1_);
  public final static native double Radar_getVerticalFov(long jarg1, Radar jarg1_);
  public final static native long Radar_getTarget(long jarg1, Radar jarg1_, int jarg2);
  public final static native long new_RangeFinder(String jarg1);
  public final static native void delete_RangeFinder(long jarg1);
  public final static native void RangeFinder_enable(long jarg1, RangeFinder jarg1_, int jarg2);
  public final static native void RangeFinder_disable(long jarg1, RangeFinder jarg1_);
  public final static native int RangeFinder_getSamplingPeriod(long jarg1, RangeFinder jarg1_);
  public final static native float[] RangeFinder_getRangeImage(long jarg1, RangeFinder jarg1_);
  public final static native int RangeFinder_getWidth(long jarg1, RangeFinder jarg1_);
  public final static native int RangeFinder_getHeight(long jarg1, RangeFinder jarg1_);
  public final static native double RangeFinder_getFov(long jarg1, RangeFinder jarg1_);
  public final static native double RangeFinder_getMinRange(long jarg1, RangeFinder jarg1_);
  public final static native double RangeFinder_getMaxRange(long jarg1, RangeFinder jarg1_);
  public final static native int RangeFinder_saveImage(long jarg1, RangeFinder jarg1_, String jarg2, int jarg3);
  /**
   * Static: it takes a float array and three ints but no RangeFinder address, so it reads from
   * whatever float[] it is given, such as one from RangeFinder_getRangeImage, and any bounds check
   * is left to the native side.
   */
  public final static native float RangeFinder_rangeImageGetDepth(float[] jarg1, int jarg2, int jarg3, int jarg4);
  public final static native long new_Receiver(String jarg1);
  public final static native void delete_Receiver(long jarg1);
  public final static native void Receiver_enable(long jarg1, Receiver jarg1_, int jarg2);
  public final static native void Receiver_disable(long jarg1, Receiver jarg1_);
  public final static native int Receiver_getSamplingPeriod(long jarg1, Receiver jarg1_);
  /**
   * The channel is set and read as an int, the same type as the Emitter's channel.
   */
  public final static native void Receiver_setChannel(long jarg1, Receiver jarg1_, int jarg2);
  public final static native int Receiver_getChannel(long jarg1, Receiver jarg1_);
  public final static native int Receiver_getQueueLength(long jarg1, Receiver jarg1_);
  /**
   * None of these Receiver calls takes a packet index, so state held by the native Receiver
   * decides what getDataSize and getData return.
   */
  public final static native void Receiver_nextPacket(long jarg1, Receiver jarg1_);
  public final static native int Receiver_getDataSize(long jarg1, Receiver jarg1_);
  /**
   * Packet data comes back as a Java byte[], while getDataSize reports the size through its own
   * call.
   */
  public final static native byte[] Receiver_getData(long jarg1, Receiver jarg1_);
  public final static native double Receiver_getSignalStrength(long jarg1, Receiver jarg1_);
  public final static native double[] Receiver_getEmitterDirection(long jarg1, Receiver jarg1_);
  public final static native long new_Skin(String jarg1);
  public final static native void delete_Skin(long jarg1);
  /**
   * Bone setters take an int bone index, a double[] and a boolean. The getters take the index and
   * a boolean and return a double[].
   */
  public final static native void Skin_setBoneOrientation(long jarg1, Skin jarg1_, int jarg2, double[] jarg3, boolean jarg4);
  public final static native void Skin_setBonePosition(long jarg1, Skin jarg1_, int jarg2, double[] jarg3, boolean jarg4);
  /**
   * Returns the bone count as an int, and getBoneName takes an int index and returns a String.
   */
  public final static native int Skin_getBoneCount(long jarg1, Skin jarg1_);
  public final static native String Skin_getBoneName(long jarg1, Skin jarg1_, int jarg2);
  public final static native double[] Skin_getBoneOrientation(long jarg1, Skin jarg1_, int jarg2, boolean jarg3);
  public final static native double[] Skin_getBonePosition(long jarg1, Skin jarg1_, int jarg2, boolean jarg3);
  public final static native long new_Speaker(String jarg1);
  public final static native void delete_Speaker(long jarg1);
  /**
   * Takes two Speaker address-proxy pairs, then a String, three doubles and a boolean. The first
   * pair is the instance the call runs on.
   */
  public final static native void Speaker_playSound(long jarg1, Speaker jarg1_, long jarg2, Speaker jarg2_, String jarg3, double jarg4, double jarg5, double jarg6, boolean jarg7);
  public final static native boolean Speaker_isSoundPlaying(long jarg1, Speaker jarg1_, String jarg2);
  public final static native void Speaker_stop(long jarg1, Speaker jarg1_, String jarg2);
  /**
   * setEngine and setLanguage return a boolean result from the native side, while their getters
   * return the current value as a String.
   */
  public final static native boolean Speaker_setEngine(long jarg1, Speaker jarg1_, String jarg2);
  public final static native boolean Speaker_setLanguage(long jarg1, Speaker jarg1_, String jarg2);
  public final static native String Speaker_getEngine(long jarg1, Speaker jarg1_);
  public final static native String Speaker_getLanguage(long jarg1, Speaker jarg1_);
  /**
   * Speech takes a String and a double, and isSpeaking reports a boolean.
   */
  public final static native void Speaker_speak(long jarg1, Speaker jarg1_, String jarg2, double jarg3);
  public final static native boolean Speaker_isSpeaking(long jarg1, Speaker jarg1_);
  public final static native long new_TouchSensor(String jarg1);
  public final static native void delete_TouchSensor(long jarg1);
  public final static native void TouchSensor_enable(long jarg1, TouchSensor jarg1_, int jarg2);
  public final static native void TouchSensor_disable(long jarg1, TouchSensor jarg1_);
  public final static native int TouchSensor_getSamplingPeriod(long jarg1, TouchSensor jarg1_);
  public final static native double TouchSensor_getValue(long jarg1, TouchSensor jarg1_);
  /**
   * A touch sensor has both a single double reading and a double[] reading, each from its own
   * native call.
   */
  public final static native double[] TouchSensor_getValues(long jarg1, TouchSensor jarg1_);
  public final static native int TouchSensor_getLookupTableSize(long jarg1, TouchSensor jarg1_);
  public final static native double[] TouchSensor_getLookupTable(long jarg1, TouchSensor jarg1_);
  public final static native int TouchSensor_getType(long jarg1, TouchSensor jarg1_);
  /**
   * Robot is constructed with no arguments and returns an address owned by the caller until
   * delete_Robot.
   */
  public final static native long new_Robot();
  public final static native void delete_Robot(long jarg1);
  /**
   * Takes one int and returns one int from the native side.
   */
  public final static native int Robot_step(long jarg1, Robot jarg1_, int jarg2);
  /**
   * stepBegin takes the same int as step, while stepEnd takes none, so the int reaches the native
   * side only through stepBegin.
   */
  public final static native int Robot_stepBegin(long jarg1, Robot jarg1_, int jarg2);
  public final static native int Robot_stepEnd(long jarg1, Robot jarg1_);
  /**
   * Takes two ints and returns an int.
   */
  public final static native int Robot_waitForUserInputEvent(long jarg1, Robot jarg1_, int jarg2, int jarg3);
  public final static native String Robot_getName(long jarg1, Robot jarg1_);
  /**
   * getUrdf has two overloads: _0 takes a String and _1 takes none.
   */
  public final static native String Robot_getUrdf__SWIG_0(long jarg1, Robot jarg1_, String jarg2);
  public final static native String Robot_getUrdf__SWIG_1(long jarg1, Robot jarg1_);
  public final static native double Robot_getTime(long jarg1, Robot jarg1_);
  public final static native String Robot_getModel(long jarg1, Robot jarg1_);
  /**
   * Custom data is a String read and written as a whole; getData and setData below have the same
   * String shape but are separate symbols.
   */
  public final static native String Robot_getCustomData(long jarg1, Robot jarg1_);
  public final static native void Robot_setCustomData(long jarg1, Robot jarg1_, String jarg2);
  public final static native int Robot_getMode(long jarg1, Robot jarg1_);
  /**
   * Sets the mode with an int and a String, while getMode returns only the int.
   */
  public final static native void Robot_setMode(long jarg1, Robot jarg1_, int jarg2, String jarg3);
  public final static native boolean Robot_getSupervisor(long jarg1, Robot jarg1_);
  public final static native boolean Robot_getSynchronization(long jarg1, Robot jarg1_);
  public final static native String Robot_getProjectPath(long jarg1, Robot jarg1_);
  public final static native String Robot_getWorldPath(long jarg1, Robot jarg1_);
  public final static native double Robot_getBasicTimeStep(long jarg1, Robot jarg1_);
  public final static native int Robot_getNumberOfDevices(long jarg1, Robot jarg1_);
  /**
   * Together with Robot_getNumberOfDevices, it lets devices be listed by int index, each returned
   * as a raw address.
   */
  public final static native long Robot_getDeviceByIndexPrivate(long jarg1, Robot jarg1_, int jarg2);
  /**
   * Looks a device up by String name and returns a raw address with no proxy; 0 is SWIG's null
   * result.
   */
  public final static native long Robot_getDevice(long jarg1, Robot jarg1_, String jarg2);
  /**
   * The battery sensor follows the sensor pattern: enable with an int, disable, sampling-period
   * query and a double reading.
   */
  public final static native void Robot_batterySensorEnable(long jarg1, Robot jarg1_, int jarg2);
  public final static native void Robot_batterySensorDisable(long jarg1, Robot jarg1_);
  public final static native int Robot_batterySensorGetSamplingPeriod(long jarg1, Robot jarg1_);
  public final static native double Robot_batterySensorGetValue(long jarg1, Robot jarg1_);
  /**
   * Text is sent as a String, and the receive call returns a String.
   */
  public final static native void Robot_wwiSendText(long jarg1, Robot jarg1_, String jarg2);
  public final static native String Robot_wwiReceiveText(long jarg1, Robot jarg1_);
  public final static native String Robot_getData(long jarg1, Robot jarg1_);
  public final static native void Robot_setData(long jarg1, Robot jarg1_, String jarg2);
  /**
   * These five tag methods are static. They take an int tag, an int index or a String name, but no
   * Robot address, so they can be called without any Robot instance.
   */
  public final static native long Robot_getDeviceFromTag(int jarg1);
  public final static native int Robot_getDeviceTypeFromTag(int jarg1);
  public final static native String Robot_getDeviceNameFromTag(int jarg1);
  public final static native int Robot_getDeviceTagFromIndex(int jarg1);
  public final static native int Robot_getDeviceTagFromName(String jarg1);
  /**
   * Supervisor is also constructed with no arguments and freed through delete_Supervisor.
   */
  public final static native long new_Supervisor();
  /**
   * Static and argument-free: it returns an address without needing any Supervisor proxy.
   */
  public final static native long Supervisor_getSupervisorInstance();
  public final static native void delete_Supervisor(long jarg1);
  /**
   * Quitting takes an int; resetting and resetting physics take no argument beyond the address and
   * proxy.
   */
  public final static native void Supervisor_simulationQuit(long jarg1, Supervisor jarg1_, int jarg2);
  public final static native void Supervisor_simulationReset(long jarg1, Supervisor jarg1_);
  public final static native void Supervisor_simulationResetPhysics(long jarg1, Supervisor jarg1_);
  public final static native int Supervisor_simulationGetMode(long jarg1, Supervisor jarg1_);
  public final static native void Supervisor_simulationSetMode(long jarg1, Supervisor jarg1_, int jarg2);
  /**
   * Takes a String, with the same parameters as Supervisor_loadWorld further down. The two are
   * separate native symbols, and the library must export both.
   */
  public final static native void Supervisor_worldLoad(long jarg1, Supervisor jarg1_, String jarg2);
  public final static native void Supervisor_worldReload(long jarg1, Supervisor jarg1_);
  /**
   * worldSave has two overloads: _0 takes no file name and _1 takes a String. Each returns a
   * boolean, as do the saveWorld overloads below.
   */
  public final static native boolean Supervisor_worldSave__SWIG_0(long jarg1, Supervisor jarg1_);
  public final static native boolean Supervisor_worldSave__SWIG_1(long jarg1, Supervisor jarg1_, String jarg2);
  /**
   * Takes a file name and an int, and returns nothing.
   */
  public final static native void Supervisor_exportImage(long jarg1, Supervisor jarg1_, String jarg2, int jarg3);
  /**
   * Animation recording starts with a String, and both start and stop return a boolean.
   */
  public final static native boolean Supervisor_animationStartRecording(long jarg1, Supervisor jarg1_, String jarg2);
  public final static native boolean Supervisor_animationStopRecording(long jarg1, Supervisor jarg1_);
  /**
   * Takes a file name, five ints and a boolean. Supervisor_startMovie below has the identical
   * parameter list.
   */
  public final static native void Supervisor_movieStartRecording(long jarg1, Supervisor jarg1_, String jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7, boolean jarg8);
  public final static native void Supervisor_movieStopRecording(long jarg1, Supervisor jarg1_);
  public final static native boolean Supervisor_movieIsReady(long jarg1, Supervisor jarg1_);
  public final static native boolean Supervisor_movieFailed(long jarg1, Supervisor jarg1_);
  /**
   * setLabel has two overloads: _0 has nine parameters ending in a String, and _1 has the first
   * eight.
   */
  public final static native void Supervisor_setLabel__SWIG_0(long jarg1, Supervisor jarg1_, int jarg2, String jarg3, double jarg4, double jarg5, double jarg6, int jarg7, double jarg8, String jarg9);
  public final static native void Supervisor_setLabel__SWIG_1(long jarg1, Supervisor jarg1_, int jarg2, String jarg3, double jarg4, double jarg5, double jarg6, int jarg7, double jarg8);
  /**
   * Root, self and the other getFrom lookups return raw addresses, with 0 as SWIG's null.
   */
  public final static native long Supervisor_getRootPrivate(long jarg1, Supervisor jarg1_);
  public final static native long Supervisor_getSelfPrivate(long jarg1, Supervisor jarg1_);
  public final static native long Supervisor_getFromDefPrivate(long jarg1, Supervisor jarg1_, String jarg2);
  /**
   * Looks up by int id and returns a raw address.
   */
  public final static native long Supervisor_getFromIdPrivate(long jarg1, Supervisor jarg1_, int jarg2);
  /**
   * The long must be an address typed as Device. For an object of a Device subclass, that is the
   * base-class address from the upcast methods at the end, not the subclass address.
   */
  public final static native long Supervisor_getFromDevicePrivate(long jarg1, Supervisor jarg1_, long jarg2, Device jarg2_);
  public final static native long Supervisor_getFromDeviceTagPrivate(long jarg1, Supervisor jarg1_, int jarg2);
  public final static native long Supervisor_getSelectedPrivate(long jarg1, Supervisor jarg1_);
  public final static native boolean Supervisor_virtualRealityHeadsetIsUsed(long jarg1, Supervisor jarg1_);
  /**
   * Position and orientation come back as Java double[] arrays, and isUsed as a boolean.
   */
  public final static native double[] Supervisor_virtualRealityHeadsetGetPosition(long jarg1, Supervisor jarg1_);
  public final static native double[] Supervisor_virtualRealityHeadsetGetOrientation(long jarg1, Supervisor jarg1_);
  public final static native void Supervisor_simulationRevert(long jarg1, Supervisor jarg1_);
  public final static native void Supervisor_loadWorld(long jarg1, Supervisor jarg1_, String jarg2);
  public final static native boolean Supervisor_saveWorld__SWIG_0(long jarg1, Supervisor jarg1_);
  public final static native boolean Supervisor_saveWorld__SWIG_1(long jarg1, Supervisor jarg1_, String jarg2);
  /**
   * Has the same parameters as Supervisor_simulationResetPhysics above but is its own native
   * symbol.
   */
  public final static native void Supervisor_simulationPhysicsReset(long jarg1, Supervisor jarg1_);
  public final static native void Supervisor_startMovie(long jarg1, Supervisor jarg1_, String jarg2, int jarg3, int jarg4, int jarg5, int jarg6, int jarg7, boolean jarg8);
  public final static native void Supervisor_stopMovie(long jarg1, Supervisor jarg1_);
  /**
   * getMovieStatus and movieGetStatus take the same arguments and both return an int, from
   * separate native symbols.
   */
  public final static native int Supervisor_getMovieStatus(long jarg1, Supervisor jarg1_);
  public final static native int Supervisor_movieGetStatus(long jarg1, Supervisor jarg1_);
  /**
   * Each SWIGUpcast takes a subclass object's address and returns the address of its base-class
   * part. The two can differ under multiple inheritance, so calls that expect the base type must
   * get the upcast value, not the original.
   */
  public final static native long Accelerometer_SWIGUpcast(long jarg1);
  public final static native long Altimeter_SWIGUpcast(long jarg1);
  public final static native long Brake_SWIGUpcast(long jarg1);
  public final static native long Camera_SWIGUpcast(long jarg1);
  public final static native long Compass_SWIGUpcast(long jarg1);
  public final static native long Connector_SWIGUpcast(long jarg1);
  public final static native long Display_SWIGUpcast(long jarg1);
  public final static native long DistanceSensor_SWIGUpcast(long jarg1);
  public final static native long Emitter_SWIGUpcast(long jarg1);
  public final static native long GPS_SWIGUpcast(long jarg1);
  public final static native long Gyro_SWIGUpcast(long jarg1);
  public final static native long InertialUnit_SWIGUpcast(long jarg1);
  public final static native long LED_SWIGUpcast(long jarg1);
  public final static native long Lidar_SWIGUpcast(long jarg1);
  public final static native long LightSensor_SWIGUpcast(long jarg1);
  public final static native long Motor_SWIGUpcast(long jarg1);
  public final static native long Pen_SWIGUpcast(long jarg1);
  public final static native long PositionSensor_SWIGUpcast(long jarg1);
  public final static native long Radar_SWIGUpcast(long jarg1);
  public final static native long RangeFinder_SWIGUpcast(long jarg1);
  public final static native long Receiver_SWIGUpcast(long jarg1);
  public final static native long Skin_SWIGUpcast(long jarg1);
  public final static native long Speaker_SWIGUpcast(long jarg1);
  public final static native long TouchSensor_SWIGUpcast(long jarg1);
  /**
   * Supervisor's upcast follows the same rule: its result, not the Supervisor address, is what
   * goes to methods expecting Supervisor's base type.
   */
  public final static native long Supervisor_SWIGUpcast(long jarg1);
}
