package com.seldeno.aggocr.ui.messureHeight

import com.eldatix.aasmds.R

/**
 * The tutorial's page adapter; a page's "I know" button closes the dialog.
 */
class MessureTutorialAdaProvider(private val dia: MessureTutorialDia) : () -> MessureTutorialAda {
    override fun invoke() = MessureTutorialAda().apply {
        // Child clicks reach the listener only for ids registered here.
        addChildClickViewIds(R.id.i_konw)
        setOnItemChildClickListener(TutorialCloseListener(dia))
    }
}
