package androidx.databinding;

/**
 * The app's entry mapper, which DataBindingUtil creates by name: it merges the module's own mapper
 * (whose collectDependencies adds the library adapters' mapper).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new jp.torravo.jtbhawaiiapp.DataBinderMapperImpl());
  }
}
