package androidx.databinding;

/**
 * The app's entry mapper, as the data binding compiler would generate it: every module's mapper, and
 * through collectDependencies the mappers those depend on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Package-private, so only code in androidx.databinding can create it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.seldeno.aggocr.DataBinderMapperImpl());
    }
}
