/*
 * The constructor adds the app module's mapper once, so every lookup through this merged mapper
 * can reach it.
 */
package androidx.databinding;

/**
 * The app-wide mapper, as the data-binding compiler generates it: it merges the app module's
 * mapper, which in turn brings in the base adapters mapper it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.solrenia.seach.DataBinderMapperImpl());
  }
}
