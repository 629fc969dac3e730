/*
 * Feeds past rides to Paging 3 one cursor-keyed page at a time: each load passes loadSize and the
 * current cursor to getRidesHistory and returns the response cursor as the next key. Paging runs
 * forward only, and a null cursor ends the list.
 */
package com.norbetra.android.pas.rides.repository

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.norbetra.android.open_api.generated.apis.RidesControllerApi
import com.norbetra.android.open_api.generated.models.RideListItem
import java.io.IOException
import retrofit2.HttpException

class PastRidesPagingSource(
    private val ridesControllerApi: RidesControllerApi,
) : PagingSource<String, RideListItem>() {
    
    /**
     * Returning null makes a refresh start again from the first load instead of near the last
     * viewed position.
     */
    override fun getRefreshKey(state: PagingState<String, RideListItem>): String? {
        // Our data is pull only from the next pages
        return null
    }
    
    override suspend fun load(params: LoadParams<String>): LoadResult<String, RideListItem> {
        return try {
            // This is null on the first load, and afterwards it is the cursor from the previous
            // page.
            val nextPageNumber: String? = params.key
            
            val response = ridesControllerApi.getRidesHistory(
                params.loadSize,
                nextPageNumber,
            )
            
            LoadResult.Page(
                data = response.rides,
                prevKey = null,
                nextKey = response.cursor,
            )
        } catch (e: IOException) {
            // I/O and HTTP failures become a Paging error state instead of crashing the load,
            // while any other exception is still thrown.
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
    }
}
