package androidx.databinding;

/**
 * The app's merged mapper, which DataBindingUtil instantiates by this name (the runtime library does not ship it).
 * It starts from the app module's mapper, whose collectDependencies brings in every library module's mapper, and
 * the share feature module's mapper, which the app mapper does not list.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.intuit.turbotax.mobile.DataBinderMapperImpl());
    addMapper(new com.intuit.turbotax.mobile.sharey.DataBinderMapperImpl());
  }
}
