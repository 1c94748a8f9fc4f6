/*
 * Stand-in for the mapper that the data binding compiler would generate for
 * BaseRecyclerViewAdapterHelper: it has no bound layouts, as the base adapters' mapper.
 */
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
