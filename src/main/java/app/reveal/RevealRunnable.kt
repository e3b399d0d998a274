/*
 * Runs one step of a SlidingPanel's reveal, picked by mode. Mode 0 slides both panel views toward
 * an edge while fading them out. Mode 1 positions both views and a title holding the section
 * number of the first visible search result. Any other value starts the fade on an open panel, and
 * each mode works on the panel's fields through with(panel).
 */
package app.reveal

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import app.loader.SearchPopupProvider
import support.ViewBinder
import app.list.ShlokaListAdapter as SearchRVAdapter
import java.util.Objects

class RevealRunnable(private val panel: SlidingPanel, private val mode: Int) : Runnable {

    override fun run() {
        with(panel) {
            when (mode) {
                // Mode 0 acts only when the panel is not cancelled and a fade is pending, and
                // clearing pending first means a second run does not animate again.
                0 -> {
                    if (!isCancelled) {
                        val first = firstView
                        val second = secondView
                        val fade = fadeState as PanelFadeState
                        if (fade.pending) {
                            fade.pending = false
                            val layoutDirection = fade.anchor.layoutDirection
                            val rtlPanel = layoutDirection == 1
                            // Both views move by the wider one's width toward the edge the first
                            // view touches, or stay put: in LTR with widths 48 and 120 and
                            // first.right equal to the anchor width, both slide 120 px right over
                            // 200 ms while fading. In RTL they slide left only when first.left is
                            // 0.
                            val targetOffset = Math.max(first.width, second.width).let { width ->
                                if (rtlPanel) {
                                    if (first.left == 0) -width else 0
                                } else {
                                    if (first.right == fade.anchor.width) width else 0
                                }
                            }
                            first.animate().alpha(0.0f).translationX(targetOffset.toFloat())
                                .setDuration(200L).setInterpolator(PanelFadeState.interpolator).start()
                            second.animate().alpha(0.0f).translationX(targetOffset.toFloat())
                                .setDuration(200L).setInterpolator(PanelFadeState.interpolator).start()
                        }
                    }
                    return
                }
                1 -> {
                    // In mode 1 the views are VISIBLE (0) when open and INVISIBLE (4) when closed,
                    // and a closed panel also hides the title and stops here.
                    resetAnimation()
                    val carouselView = firstView
                    carouselView.visibility = if (isOpen) 0 else 4
                    val detailPaneView = secondView
                    detailPaneView.visibility = if (isOpen) 0 else 4
                    if (!isOpen) {
                        titleView.visibility = 4
                        return
                    }
                    val container = container
                    val layoutDirection = container.layoutDirection
                    carouselView.layoutDirection = layoutDirection
                    detailPaneView.layoutDirection = layoutDirection
                    titleView.layoutDirection = layoutDirection
                    val rtlPanelMode = layoutDirection == 1
                    val containerWidth = container.width
                    val containerHeight = container.height
                    val rect = computeBounds()
                    // The first view is a strip gap wide inside the computeBounds insets, at the
                    // left in RTL and the right otherwise: width 1080, rect.right 0 and gap 24
                    // give 1056 to 1080. max stops its bottom from rising above its top.
                    val laneLeftMargin = if (rtlPanelMode) rect.left else containerWidth - rect.right - gap
                    val laneTop = rect.top
                    val laneRight = laneLeftMargin + gap
                    val laneBottom = Math.max(containerHeight - rect.bottom, laneTop)
                    layoutChild(carouselView, laneLeftMargin, laneTop, laneRight, laneBottom)
                    // The detail pane hugs the same edge, sideWidth wide, starting topOffset below
                    // the top inset and panelHeight tall.
                    val detailLeftMargin = if (rtlPanelMode) rect.left else containerWidth - rect.right - sideWidth
                    val detailTop = rect.top + topOffset
                    val detailBottom = detailTop + panelHeight
                    val detailRight = detailLeftMargin + sideWidth
                    layoutChild(detailPaneView, detailLeftMargin, detailTop, detailRight, detailBottom)
                    val helper = listHolder
                    val listView = helper.list
                    // Falls back to the list's adapter when helper.popupProvider holds no provider.
                    var popupProvider = helper.popupProvider
                    if (popupProvider == null) {
                        val listAdapter: Any? = listView.adapter
                        if (listAdapter is SearchPopupProvider) {
                            popupProvider = listAdapter
                        }
                    }
                    var basketTitle: String? = null
                    if (popupProvider != null) {
                        // This is the adapter position of the first attached child, or -1 when
                        // there are no children or no layout manager.
                        val position = if (listView.childCount != 0) {
                            val firstChild = listView.getChildAt(0)
                            val layoutManager = helper.layoutManager()
                            if (layoutManager != null) layoutManager.getPosition(firstChild) else -1
                        } else {
                            -1
                        }
                        if (position != -1) {
                            // Section number of the first visible search result
                            val pattern = Regex("(\\d+[.|-]){2}\\d+")
                            // The text comes from the activity's search list adapter, and the cast
                            // throws if that list holds another adapter type.
                            val searchAdapter =
                                popupProvider.activity.binding.recyclerView.adapter as SearchRVAdapter
                            val shloka = searchAdapter.shlokas[position]
                            // The pattern wants three digit runs joined by '.', '|' or '-', such
                            // as 1.5.23, and no match gives an empty title.
                            basketTitle = pattern.find(shloka)?.value ?: ""
                        }
                    }
                    // A null or empty title leaves the title INVISIBLE and skips its layout.
                    val hasBasketTitle = !TextUtils.isEmpty(basketTitle)
                    titleView.visibility = if (hasBasketTitle) 0 else 4
                    if (!hasBasketTitle) {
                        return
                    }
                    val params = titleView.layoutParams as FrameLayout.LayoutParams
                    val basketTitleView = titleView
                    // The title is remeasured only when its text changes, using EXACTLY
                    // (1073741824) container specs less the insets, sideWidth and margins,
                    // resolved against the title's layout params.
                    if (!Objects.equals(basketTitleView.text, basketTitle)) {
                        basketTitleView.text = basketTitle
                        val widthSpec = View.MeasureSpec.makeMeasureSpec(containerWidth, 1073741824)
                        val horizontalPadding = rect.left + rect.right + sideWidth + params.leftMargin + params.rightMargin
                        val childWidthSpec = ViewGroup.getChildMeasureSpec(widthSpec, horizontalPadding, params.width)
                        val heightSpec = View.MeasureSpec.makeMeasureSpec(containerHeight, 1073741824)
                        val verticalPadding = rect.top + rect.bottom + params.topMargin + params.bottomMargin
                        val childHeightSpec = ViewGroup.getChildMeasureSpec(heightSpec, verticalPadding, params.height)
                        basketTitleView.measure(childWidthSpec, childHeightSpec)
                    }
                    val measuredWidth = basketTitleView.measuredWidth
                    val measuredHeight = basketTitleView.measuredHeight
                    // The title sits on the pane's inner side: in LTR its right edge is
                    // rightMargin short of the pane, and in RTL its left edge is leftMargin past
                    // it.
                    val titleLeftMargin = if (rtlPanelMode) {
                        rect.left + sideWidth + params.leftMargin
                    } else {
                        containerWidth - rect.right - sideWidth - params.rightMargin - measuredWidth
                    }
                    // The horizontal gravity bits set the title's anchor below its top: half its
                    // height for 1, all of it for 5, and 0 otherwise.
                    val labelAnchorOffset = when (params.gravity and 7) {
                        1 -> measuredHeight / 2
                        5 -> measuredHeight
                        else -> 0
                    }
                    // The vertical gravity bits set the anchor inside the pane: the middle of the
                    // padded area for 16, just above the bottom padding for 80, and just below the
                    // top padding otherwise.
                    val detailAnchorOffset = when (params.gravity and 112) {
                        16 -> (detailPaneView.paddingTop + ((panelHeight - detailPaneView.paddingTop) - detailPaneView.paddingBottom) / 2)
                        80 -> panelHeight - detailPaneView.paddingBottom
                        else -> detailPaneView.paddingTop
                    }
                    // With detailTop 100, panelHeight 80, paddings 10 and 10, gravity 16 plus 1
                    // and measuredHeight 20, the result is 100 + 40 - 10 = 130. That value is
                    // passed to ViewBinder.clamp with minTop and maxTop, the inset and margin
                    // limits.
                    val targetDetailTop = detailTop + detailAnchorOffset - labelAnchorOffset
                    val minTop = rect.top + params.topMargin
                    val maxTop = containerHeight - rect.bottom - params.bottomMargin - measuredHeight
                    val titleTop = ViewBinder.clamp(targetDetailTop, minTop, maxTop)
                    layoutChild(basketTitleView, titleLeftMargin, titleTop, titleLeftMargin + measuredWidth, titleTop + measuredHeight)
                    return
                }
                else -> {
                    // In other modes an open panel hands both views to PanelFadeState.prepare and
                    // then calls startFade, while a closed one only resets.
                    resetAnimation()
                    if (isOpen) {
                        val first = firstView
                        val second = secondView
                        (fadeState as PanelFadeState).prepare(first, second)
                        startFade()
                        return
                    }
                    return
                }
            }
        }
    }
}
