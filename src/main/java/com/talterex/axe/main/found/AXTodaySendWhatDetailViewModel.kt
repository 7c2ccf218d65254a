/*
 * Loads a list of events, keeps one of them selected, and lets the screen change that selected
 * event in two ways: by swapping in freshly fetched text content, or by appending further pages of
 * images. Each change is written as a new copy of UiState into a Compose state. Each network
 * callback switches to the main dispatcher before it writes that state. selectIndex, switchRandom
 * and loadMoreImages only act once fetchData has filled the list, because they return early on an
 * out-of-range index or a null current event. Image paging is gated by isLoadingMore and
 * hasMoreImages, and both flags are reset whenever the selection changes.
 */
package com.talterex.axe.main.found

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.talterex.axe.MainApplication
import com.talterex.axe.bean.AXPage
import com.talterex.axe.bean.AXResponse
import com.talterex.axe.common.bean.AXTodaySendWhatEvent
import com.talterex.axe.common.bean.SendImg
import com.talterex.axe.common.bean.SendMeta
import com.talterex.axe.common.bean.SendMoreImg
import com.talterex.axe.common.bean.Sendhuanhuan
import com.talterex.axe.data.network.AXRetrofitCallback
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call

class AXTodaySendWhatDetailViewModel : ViewModel() {

    enum class LoadStatus { LOADING, SUCCESS, ERROR }

    /**
     * currentEvent always mirrors events[currentIndex], because every writer sets both together;
     * isLoadingMore and hasMoreImages describe image paging for that selected event only.
     */
    data class UiState(
        val loadStatus: LoadStatus = LoadStatus.LOADING,
        val events: List<AXTodaySendWhatEvent> = emptyList(),
        val currentIndex: Int = 0,
        val currentEvent: AXTodaySendWhatEvent? = null,
        val isLoadingMore: Boolean = false,
        val hasMoreImages: Boolean = true
    )

    private val _uiState = mutableStateOf(UiState())
    /**
     * The field is typed as MutableState and is the same object as _uiState, so readers can also
     * assign it directly.
     */
    val uiState: MutableState<UiState> = _uiState

    fun fetchData(initialIndex: Int = 0, rootView: View? = null) {
        // Any previously loaded events stay in place until a successful response replaces them.
        _uiState.value = _uiState.value.copy(loadStatus = LoadStatus.LOADING)
        viewModelScope.launch {
            MainApplication.instance.apiService
                .getTodayWhat()
                .enqueue(object : AXRetrofitCallback<AXResponse<List<AXTodaySendWhatEvent>>>(rootView) {
                    override fun onRspCode2000(rsp: AXResponse<List<AXTodaySendWhatEvent>>) {
                        val items = rsp.data ?: emptyList()
                        viewModelScope.launch(Dispatchers.Main) {
                            // An out-of-range start falls back to the first item; for example,
                            // initialIndex 5 with 3 items gives 0, and an empty list gives index 0
                            // with a null currentEvent.
                            val safeIndex = if (initialIndex in items.indices) initialIndex else 0
                            _uiState.value = _uiState.value.copy(
                                loadStatus = LoadStatus.SUCCESS,
                                events = items,
                                currentIndex = safeIndex,
                                currentEvent = items.getOrNull(safeIndex),
                                isLoadingMore = false,
                                hasMoreImages = true
                            )
                        }
                    }

                    override fun onFail(call: Call<AXResponse<List<AXTodaySendWhatEvent>>>, t: Throwable?) {
                        viewModelScope.launch(Dispatchers.Main) {
                            // On error the earlier events and index are kept, and only the status
                            // changes.
                            _uiState.value = _uiState.value.copy(loadStatus = LoadStatus.ERROR)
                        }
                    }
                })
        }
    }

    fun selectIndex(index: Int) {
        val list = _uiState.value.events
        // An index outside the list is ignored and leaves the state untouched; a valid one
        // restarts image paging for the newly selected event.
        if (index in list.indices) {
            _uiState.value = _uiState.value.copy(
                currentIndex = index,
                currentEvent = list.getOrNull(index),
                isLoadingMore = false,
                hasMoreImages = true
            )
        }
    }

    fun switchRandom(eventName: String) {
        // Whatever content arrives is written into the event that is selected when the reply
        // lands.
        if (StringUtils.isEmpty(eventName)) return
        MainApplication.instance.apiService
            .getTodayWhatHuan(eventName)
            .enqueue(object : AXRetrofitCallback<AXResponse<Sendhuanhuan>>(null) {
                override fun onRspCode2000(rsp: AXResponse<Sendhuanhuan>) {
                    val content = rsp.data?.content.orEmpty()
                    // If the content is empty, the selected event keeps its current text.
                    if (content.isEmpty()) return
                    viewModelScope.launch(Dispatchers.Main) {
                        val state = _uiState.value
                        val index = state.currentIndex
                        val current = state.currentEvent ?: return@launch
                        if (index !in state.events.indices) return@launch

                        // When the event has no sendMeta yet, a new SendMeta is built that carries
                        // only the content.
                        val updatedMeta = current.sendMeta?.copy(content = content) ?: SendMeta(content = content)
                        val updated = current.copy(sendMeta = updatedMeta)

                        // The list is copied so the new UiState holds a fresh list reference, and
                        // the previous list is never mutated.
                        val newList = state.events.toMutableList().apply { this[index] = updated }
                        _uiState.value = state.copy(
                            events = newList,
                            currentEvent = updated
                        )
                    }
                }

                override fun onFail(call: Call<AXResponse<Sendhuanhuan>>, t: Throwable?) {
                    // A failure only prints the error; the state is not changed.
                    t?.printStackTrace()
                }
            })
    }

    fun loadMoreImages(eventName: String?) {
        if (eventName.isNullOrEmpty()) return
        // These guards stop a second page request while one is running, and stop any request once
        // a page has come back empty or reported no more.
        if (_uiState.value.isLoadingMore) return
        if (!_uiState.value.hasMoreImages) return

        val current = _uiState.value.currentEvent ?: return
        val requestIndex = _uiState.value.currentIndex
        val currentImgs = current.sendImgs
        // The offset equals the number of images already held; for example, 12 images ask for
        // offset 12 with page size 10.
        val offset = currentImgs.size

        // The flag is cleared on every callback path. When the index changed, selectIndex or
        // fetchData had already cleared it.
        _uiState.value = _uiState.value.copy(isLoadingMore = true)
        MainApplication.instance.apiService
            .getTodayWhatMorePoto(eventName, offset, 10)
            .enqueue(object : AXRetrofitCallback<AXResponse<AXPage<SendMoreImg>>>(null) {
                override fun onRspCode2000(rsp: AXResponse<AXPage<SendMoreImg>>) {
                    val page = rsp.data
                    val list = page?.list ?: emptyList()
                    // A missing page, or a missing hasMore, counts as no more pages.
                    val hasMore = page?.hasMore == true
                    viewModelScope.launch(Dispatchers.Main) {
                        // Another event was selected meanwhile; its state belongs to that event.
                        if (_uiState.value.currentIndex != requestIndex) return@launch
                        // An empty page ends paging even if the server said more were available.
                        if (list.isEmpty()) {
                            _uiState.value = _uiState.value.copy(
                                isLoadingMore = false,
                                hasMoreImages = false
                            )
                            return@launch
                        }
                        val append = list.map {
                            // Each returned item supplies the cover, the relative width and
                            // height, and the uuid of the new SendImg, in that order.
                            SendImg(it.cover, it.relativeWidth, it.relativeHeight, it.uuid)
                        }

                        val state = _uiState.value
                        val index = state.currentIndex
                        val currentEvent = state.currentEvent
                        // If the selection was cleared or became out of range, only the paging
                        // flags are updated and no images are added.
                        if (currentEvent == null || index !in state.events.indices) {
                            _uiState.value = state.copy(isLoadingMore = false, hasMoreImages = hasMore)
                            return@launch
                        }
                        // Appends to the image list captured when the request was made
                        val newImgs = currentImgs + append
                        val updated = currentEvent.copy(sendImgs = newImgs)
                        val newList = state.events.toMutableList().apply { this[index] = updated }
                        _uiState.value = state.copy(
                            events = newList,
                            currentEvent = updated,
                            isLoadingMore = false,
                            hasMoreImages = hasMore
                        )
                    }
                }

                override fun onFail(call: Call<AXResponse<AXPage<SendMoreImg>>>, t: Throwable?) {
                    t?.printStackTrace()
                    viewModelScope.launch(Dispatchers.Main) {
                        // Only the loading flag is cleared, so hasMoreImages stays true and the
                        // next call retries from the same offset.
                        _uiState.value = _uiState.value.copy(isLoadingMore = false)
                    }
                }
            })
    }
}
