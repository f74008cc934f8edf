/*
 * Connects one waterfall code bit's adapter to its batch and to the splash loader. The load result
 * goes to the WaterfallLoader along with this bit's id and config, so the batch can choose a
 * winner or count a failure. Exposure, click and close go to the batch's owning splash loader.
 */
package app.ads.loader;

import com.zentetix.bidding.bean.AdConfigBaseInfo.DetailBean.WaterfallsFlowConfig.AssociatedCodeBitId;

import app.ads.adapter.AdAdapter;
import app.splash.BiddingSplashLoader;

/**
 * The listener of one waterfall code bit: its load result goes to the batch, its ad's events to
 * the owning splash loader.
 */
public final class WaterfallItemLoader implements AdAdapter.AdListener {
    public final WaterfallLoader loader;
    public final String codeBitId;
    public final AssociatedCodeBitId item;

    public WaterfallItemLoader(WaterfallLoader loader, String codeBitId, AssociatedCodeBitId item) {
        this.loader = loader;
        this.codeBitId = codeBitId;
        this.item = item;
    }

    @Override
    public void onLoaded() {
        // The batch looks up the winning adapter in its adapters map by codeBitId, so this id must
        // be that map's key.
        loader.onItemLoaded(codeBitId, item);
    }

    @Override
    public void onFailed(String reason) {
        loader.onItemFailed(reason);
    }

    @Override
    public void onExposure() {
        // Events carry the owner's resource and adsId, not this bit's, so every bit of the batch
        // is reported under one splash slot.
        BiddingSplashLoader owner = loader.owner;
        owner.onExposure(owner.resource, owner.adsId);
    }

    @Override
    public void onClick() {
        BiddingSplashLoader owner = loader.owner;
        owner.onClick(owner.resource, owner.adsId);
    }

    @Override
    public void onClose() {
        BiddingSplashLoader owner = loader.owner;
        owner.onDismiss(owner.resource, owner.adsId);
    }
}
