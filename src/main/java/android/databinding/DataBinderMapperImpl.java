package android.databinding;

/**
 * The mapper that DataBindingUtil asks for a layout's binding. The data binding compiler makes this
 * class; it hands on to the app's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    /**
     * Only the app's mapper is added, so every layout lookup goes to it.
     */
    DataBinderMapperImpl() {
        addMapper(new com.cn.ixvatro.video7.DataBinderMapperImpl());
    }
}
