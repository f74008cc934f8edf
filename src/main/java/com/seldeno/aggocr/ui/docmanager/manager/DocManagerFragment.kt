/*
 * Lists the stored documents, lets the user pick documents in a selection mode and delete them,
 * and shows a feed ad. Three LiveData fields on the view model drive the screen. A new docs list
 * is loaded into the adapter, updates the count text and clears any selection. loading set to true
 * swaps the top bar for the selection bar, and checkCount updates that bar and the activity's
 * delete bar. onResume and deleteChecked both reload every document from DocManagerRepository into
 * docs, which again clears the selection. The code here sets the adapter's checkedCount and the
 * view model's checkCount together.
 */
package com.seldeno.aggocr.ui.docmanager.manager

import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.SimpleItemAnimator
import com.seldeno.aggocr.databinding.FragmentDocManagerBinding
import com.seldeno.aggocr.ui.docmanager.db.pojo.DocWithPics
import com.seldeno.aggocr.ui.docmanager.manager.data.DocItem
import com.seldeno.aggocr.ui.docmanager.manager.data.DocManagerRepository
import com.seldeno.aggocr.ui.main.MainActivity
import com.seldeno.aggocr.util.AdFeedUtil
import com.seldeno.aggocr.util.UmengEventTracker
import com.seldeno.feed.widget.view.ad.AutoLoadAdView
import com.seldeno.lib_base.base.BaseVMBFragment
import com.seldeno.lib_base.ext.collectWithLifecycle
import com.seldeno.lib_base.ext.launch
import com.seldeno.lib_base.ext.log
import com.seldeno.lib_base.ext.logAd
import com.seldeno.lib_base.ext.setGone
import com.zentetix.bidding.bean.AdConfigBaseInfo
import com.eldatix.aasmds.R
import com.umeng.analytics.MobclickAgent
import ad.model.AdFeedResult
import kotlinx.coroutines.flow.FlowCollector
import app.util.AppLogger

class DocManagerFragment : BaseVMBFragment<DocManagerViewModel, FragmentDocManagerBinding>(
    R.layout.fragment_doc_manager
) {


    /**
     * Adapter
     *
     */
    val adapter = DocManagerAdapter()


    /**
     * Initialize the view
     *
     */
    override fun initView() {
        val animator: SimpleItemAnimator = DefaultItemAnimator()
        // With change animations off, notifyItemChanged after a toggle rebinds the row in place
        // without a cross-fade.
        animator.supportsChangeAnimations = false
        binding.recyclerView.itemAnimator = animator
        binding.recyclerView.adapter = adapter


        mModel.docs.observe(this) { docs ->
            AppLogger.log("DocManagerFragment", "load data sucess")
            // Every reload ends in resetCheckState, so no selection survives a new list, for
            // example after deleteChecked.
            adapter.setList(docs)
            binding.docCount.text = getString(R.string.doc_manager_count, docs.size)
            resetCheckState()
        }

        // Each click kind gets its own DocManagerItemListener bound to this fragment.
        adapter.setOnItemClickListener(DocManagerItemListener(this))
        adapter.setOnItemChildClickListener(DocManagerItemListener(this))

        adapter.setOnItemLongClickListener(DocManagerItemListener(this))

        adapter.setEmptyView(R.layout.empty_view_doc_list)

        mModel.loading.observe(this) {
            // true means selection mode: the selection bar shows, and the normal top bar and
            // document count hide. false reverses this.
            if (it) {
                binding.titleSelect.rootLayout.visibility = View.VISIBLE
                binding.mainTop.root.visibility = View.GONE
                binding.docCount.visibility = View.GONE
            } else {
                binding.titleSelect.rootLayout.visibility = View.GONE
                binding.mainTop.root.visibility = View.VISIBLE
                binding.docCount.visibility = View.VISIBLE
            }
        }
        mModel.checkCount.observe(this) { count ->
            // Every path that changes the count (long press, select all, close, reload) reaches
            // the main screen's delete bar here.
            (activity as? MainActivity)?.showCheckMode(count)
            binding.titleSelect.checkCountText.text =
                getString(R.string.doc_manager_check_count, count)
            // The label offers deselect-all only when every row is checked: 3 of 3 checked shows
            // deselect-all, 2 of 3 shows select-all.
            if (count == adapter.data.size) {
                binding.titleSelect.checkAllText.text = "取消全选"
            } else {
                binding.titleSelect.checkAllText.text = "全选"
            }
        }

        binding.titleSelect.closeButton.setOnClickListener {
            resetCheckState()
        }

        binding.titleSelect.checkAllText.setOnClickListener {
            // The choice is based on the view model's count, and both branches set the adapter
            // count and the view model count to the same value.
            val isAllSelected = mModel.checkCount.value == adapter.data.size
            if (isAllSelected) {
                adapter.clearChecks()
                mModel.checkCount.value = 0
            } else {
                adapter.data.forEach {
                    it.also {
                        it.checked = false

                    }
                }
                adapter.data.forEach {
                    it.also {
                        it.checked = true
                    }
                }
                adapter.checkedCount = adapter.data.size
                mModel.checkCount.value = adapter.data.size
                adapter.notifyDataSetChanged()
            }


        }

        binding.adView.setListener(object : AutoLoadAdView.AutoLoadAdListener {
            override fun onAdShow() {
                logAd("AutoLoadAdListener.onAdShow")
            }
            override fun onAdClick() {
                logAd("AutoLoadAdListener.onAdClick")
            }
            override fun onAdClosed() {
                logAd("AutoLoadAdListener.onAdClosed")
                // Once closed, the ad view is hidden and its ad destroyed.
                binding.adView.setGone()
                binding.adView.destroyAd()
            }

        })
        // Collects the feed-ad flow tied to this fragment's lifecycle, and each emitted pair goes
        // to feedAdColl.
        collectWithLifecycle(
            AdFeedUtil.getFeedAd("ocr_wdgl_news_top_code", false),
            this,
            feedAdColl
        )

    }

    // 是否有待处理的广告加载请求
    var adLoadPending = false

    // Feed 广告加载结果的收集器
    private val feedAdColl by lazy {
        object : FlowCollector<Pair<AdConfigBaseInfo?, AdFeedResult?>> {
            override suspend fun emit(value: Pair<AdConfigBaseInfo?, AdFeedResult?>) {
                // Either half of the pair may be null; both are passed to showAd unchanged.
                val (adConfig, adFeedResult) = value
                binding.adView.showAd(adFeedResult, adConfig)
            }
        }
    }

    /**
     * Function for visible changed
     *
     */
    override fun onVisibleChanged(visible: Boolean) {
        if(visible) {
            // 检查是否有待处理的广告加载请求
            if (adLoadPending) {
                // The flag is cleared before the request, so one pending flag leads to one new ad
                // request.
                adLoadPending = false
                collectWithLifecycle(
                    AdFeedUtil.getFeedAd("ocr_wdgl_news_top_code", false),
                    this,
                    feedAdColl
                )
            }
            // UMeng 埋点
            if (isResumed){
                // The show event is sent only when the fragment is resumed and the tracker is
                // initialized.
                if (UmengEventTracker.initialized() && !TextUtils.isEmpty("ocr_wdgl_show")) {
                    log("ocr_wdgl_show","EVENT_ID")
                    MobclickAgent.onEvent(UmengEventTracker.mContext,"ocr_wdgl_show")
                }
            }
        }
    }
    /**
     * Delete checked docs
     *
     */
    fun deleteChecked() {
        mModel.launch {
            // The checked flags are read from the items in the docs LiveData list.
            val docWithPics =
                mModel.docs.value!!.filter { it.checked }
                    .map { it.docWithPics }
            val list = ArrayList<DocWithPics>(docWithPics)
            // After the delete, the full list is queried again, and assigning docs runs the
            // observer, which refreshes the rows and clears the selection.
            DocManagerRepository.deleteDocWithPics(list)

            val docs = DocManagerRepository.findAll()
            val docItems = docs.map {
                DocItem(it)
            }
            val collection = ArrayList<DocItem>(docItems)
            mModel.docs.value = collection

        }

    }

    /**
     * Reset check state
     *
     */
    fun resetCheckState() {
        // Turning loading off leaves selection mode, and setting checkCount to 0 also tells the
        // activity to hide its delete bar.
        mModel.loading.value = false
        mModel.checkCount.value = 0
        adapter.checkedCount = 0
        adapter.clearChecks()
    }

    /**
     * Reloads the docs on resume
     *
     */
    override fun onResume() {
        super.onResume()
        mModel.launch {
            mModel.loading.value = false
            // The selection is cleared before the reload, and postValue later hands the new list
            // to the docs observer, which clears checks again.
            mModel.checkCount.value = 0


            val docs = DocManagerRepository.findAll()
            val docItems = docs.map {
                DocItem(it)
            }
            val collection = ArrayList<DocItem>(docItems)
            mModel.docs.postValue(collection)

        }
    }


}
