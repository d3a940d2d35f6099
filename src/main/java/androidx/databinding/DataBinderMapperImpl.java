package androidx.databinding;

/**
 * The app's mapper registry, as the binding compiler writes it: DataBindingUtil asks this one,
 * which asks the app's mapper and the mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new app.eyecolor.EyeColorDataBinderMapper());
    }
}
