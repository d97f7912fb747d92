package photopicker;

@SuppressWarnings("unused")
public final class BuildConfig {
  //-----------------------------------------------------------------------------
  public static final boolean DEBUG = false;
  @Deprecated
  public static final String APPLICATION_ID = "cn.bingoogolapple.photopicker";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = -1;
  public static final String VERSION_NAME = "";
  public static final String LIBRARY_PACKAGE_NAME = "cn.bingoogolapple.photopicker";
}
