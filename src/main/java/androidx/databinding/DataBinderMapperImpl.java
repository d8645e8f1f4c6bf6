package androidx.databinding;

/**
 * The mapper DataBindingUtil loads, as the data binding compiler generates it: it hands each
 * layout to the app's own mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.zallanix.jugao.DataBinderMapperImpl());
    }
}
