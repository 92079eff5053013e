package androidx.databinding;

/**
 * The app's entry mapper, as the data binding compiler would have put it here: hands on the app's
 * own mapper, which brings in its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.valvotra.backgrounddesign.DataBinderMapperImpl());
  }
}
