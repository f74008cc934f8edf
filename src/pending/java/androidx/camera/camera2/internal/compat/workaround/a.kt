package androidx.camera.camera2.internal.compat.workaround

import android.content.Intent
import android.graphics.Canvas
import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.internal.YuvToJpegProcessor
import androidx.camera.extensions.ExtensionsManager
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.constraintlayout.core.state.Interpolator
import androidx.constraintlayout.core.state.Transition
import androidx.core.view.accessibility.AccessibilityViewCommand
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import com.seldeno.aggocr.ui.camera.CameraActivity
import com.seldeno.aggocr.ui.count.CountTypeSelectActivity
import com.seldeno.aggocr.ui.edit.PicEditData
import com.seldeno.aggocr.ui.edit.PicsEditActivity
import com.seldeno.aggocr.ui.edit.PicsEditSingleActivity
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData
import com.seldeno.aggocr.ui.mediaselector.MediaSelectorActivity
import com.seldeno.aggocr.util.UmengEventTracker
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.common.util.concurrent.ListenableFuture
import app.util.AppLogger
import me.pqpo.smartcropperlib.view.CropImageView

// 按 kind 把回调分派给 target 对应的处理
class a(val kind: Int, val target: Any) :
    CallbackToFutureAdapter.Resolver<Any?>,
    Interpolator,
    InputConnectionCompat.OnCommitContentListener,
    OnItemClickListener,
    CropImageView.OnPointChangeListener,
    AccessibilityViewCommand,
    CanvasCompat.CanvasOperation
{

    // The kind given at construction picks the branch: 9 for the type-select screen, 10 for the
    // filter list, and any other value for the media selector.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when(this.kind) {
            // Opens the camera in steel-count mode with doc id 0 after reporting the click event.
            9 -> {
                val activity = this.target as CountTypeSelectActivity
                // 上报友盟点击事件
                UmengEventTracker.onEvent("ocr_smjs_xzlx_rebar_click")
                val intent = Intent(activity, CameraActivity::class.java)
                intent.putExtra("KEY_ACTION", "ACTION_ADD_STEEL_COUNT")
                intent.putExtra("KEY_DOC_ID", 0)
                activity.startActivity(intent)
            }
            10 -> {
                // Applies the tapped filter to the page shown in the view pager, then marks that
                // filter as selected in the list.
                val activity = this.target as PicsEditActivity
                val filterAdapter = activity.filterAdapter
                val filterType = filterAdapter.getItem(position).filterType
                val currentItem = activity.binding.viewPager.currentItem
                // The false is passed straight to setFilter; its meaning is defined there.
                activity.viewModel.setFilter(currentItem, filterType, false)
                AppLogger.log("setFilter", "filterAdapter notifyItemChanged")
                filterAdapter.selectFilter(filterType)
            }
            else -> {
                // Toggles the tapped gallery item and keeps selectedList in step with it. When
                // selectedList is still null, a new list is created on the first tap.
                val activity = this.target as MediaSelectorActivity
                val data = adapter.data[position] as GalleryItemData
                // The flag is flipped before the add or remove below, so the branch follows the
                // item's new state.
                data.isSelected = !data.isSelected
                adapter.notifyItemChanged(position)
                val selectedList = activity.viewModel.selectedList
                val value = selectedList.value ?: ArrayList()
                if (data.isSelected) {
                    value.add(data)
                } else {
                    value.remove(data)
                }
                // Assigning the list back, even when it is the same instance, is what pushes the
                // change to observers.
                selectedList.value = value
            }
        }
    }

    // 各目标方法的 Completer 泛型不同，这里统一转换
    @Suppress("UNCHECKED_CAST")
    private fun <T> CallbackToFutureAdapter.Completer<Any?>.retyped(): CallbackToFutureAdapter.Completer<T> =
        this as CallbackToFutureAdapter.Completer<T>

    // Routes the completer to the target's method for kinds 0 to 5. Any other kind is treated as
    // ExtensionsManager, so a wrong kind fails with ClassCastException on the target cast.
    @Suppress("UNCHECKED_CAST")
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        var result: Any?
        when(this.kind) {
            // Each branch casts target to the type that kind was created with; the completer is
            // re-typed to match that method.
            0 -> {
                result = WaitForRepeatingRequestStart.a((this.target as WaitForRepeatingRequestStart), completer.retyped())
            }
            1 -> {
                result = CameraRepository.a((this.target as CameraRepository), completer.retyped())
            }
            2 -> {
                result = DeferrableSurface.b((this.target as DeferrableSurface), completer.retyped())
            }
            3 -> {
                result = LiveDataObservable.d((this.target as LiveDataObservable<Any?>), completer.retyped())
            }
            4 -> {
                result = Futures.a((this.target as ListenableFuture<Any?>), completer.retyped())
            }
            5 -> {
                result = YuvToJpegProcessor.a((this.target as YuvToJpegProcessor), completer.retyped())
            }
            else -> {
                result = ExtensionsManager.b((this.target as ExtensionsManager), completer.retyped())
            }
        }
        return result
    }

    // Here target is a String passed to Transition.f along with the progress x.
    override fun getInterpolation(x: Float): Float {
        return Transition.f((this.target as String), x)
    }

    // Here target is the View that receives the committed content.
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a((this.target as View), inputContentInfo, flags, opts)
    }

    // Kind 11 stores the crop points on a single PicEditData. Any other kind writes them to the
    // activity's current crop data. If that data is null, the points are dropped.
    override fun onPointChange(points: Array<Point>) {
        when(this.kind) {
            11 -> {
                val editData: PicEditData = this.target as PicEditData
                editData.pointList = points
            }
            else -> {
                val activity = this.target as PicsEditSingleActivity
                val value = activity.viewModel.cropImageData.value
                if (value != null) {
                    value.pointList = points
                }
            }
        }
    }

    // Here target is the drag handle that performs the accessibility action.
    override fun perform(view: View, arguments: AccessibilityViewCommand.CommandArguments?): Boolean {
        return BottomSheetDragHandleView.a((this.target as BottomSheetDragHandleView), view, arguments)
    }

    // Here target is the MaskableFrameLayout that draws onto canvas.
    override fun run(canvas: Canvas) {
        MaskableFrameLayout.a((this.target as MaskableFrameLayout), canvas)
    }
}
