// Stand-in for the androidx.databinding.DataBinderMapperImpl that the data binding compiler
// generates for the app: it joins the app module's mapper (and, through collectDependencies, the
// mappers of the libraries it names).
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.solsabex.rescue.DataBinderMapperImpl());
    }
}
