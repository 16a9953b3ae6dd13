// Stand-in for com.chad.library.DataBinderMapperImpl, the mapper that data binding generates for
// BaseRecyclerViewAdapterHelper (its served jar does not ship it): that library has no binding
// layouts, so it answers as the empty adapters' mapper does.
package com.chad.library;

public class DataBinderMapperImpl extends androidx.databinding.library.baseAdapters.DataBinderMapperImpl {
}
