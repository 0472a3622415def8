// Stands in for the top mapper that the data binding compiler generates for an app, which
// DataBindingUtil loads by this name: it merges the app's mapper, whose dependencies (the
// libraries' and modules' mappers) join it.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.heytap.quickgame.DataBinderMapperImpl());
    }
}
