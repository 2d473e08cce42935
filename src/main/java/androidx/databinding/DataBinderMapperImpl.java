package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by this name: it holds the app's mapper, which in turn adds
 * the library's.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.welrator.boysskins.DataBinderMapperImpl());
    }
}
