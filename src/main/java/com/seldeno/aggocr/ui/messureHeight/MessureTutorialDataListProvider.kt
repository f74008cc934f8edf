/*
 * Builds tutorial pages from resources each time it is invoked, so strings come from ctx's current
 * configuration. Type 0 yields two pages, with 6 and 8 lines; any other type yields the single
 * area page with 5 lines. The order of the list is the order the dialog pages through.
 */
package com.seldeno.aggocr.ui.messureHeight

import android.content.Context
import com.eldatix.aasmds.R

/**
 * One tutorial page: its title, picture and lines of text.
 */
class TutorialPage(val title: String, val img: Int, val texts: List<String>)

/**
 * The tutorial pages: [type] 0 gives the two height modes (page 0 mode 1, page 1 mode 2), 1 the area.
 */
class MessureTutorialDataListProvider(private val type: Int, private val ctx: Context) : () -> List<TutorialPage> {
    /**
     * Resolves the title and each line id to a string; img stays a resource id for
     * setImageResource.
     */
    private fun page(title: Int, img: Int, vararg texts: Int) = TutorialPage(ctx.getString(title), img, texts.map { ctx.getString(it) })

    /**
     * Only 0 selects the height pages; every other value falls to the area page.
     */
    override fun invoke() = if (type == 0) listOf(
        page(
            R.string.falling_object, R.mipmap.img_tutorial_falling_object,
            R.string.tutorial_falling_object_text_1, R.string.tutorial_falling_object_text_2, R.string.tutorial_falling_object_text_3,
            R.string.tutorial_falling_object_text_4, R.string.tutorial_falling_object_text_5, R.string.tutorial_falling_object_text_6
        ),
        page(
            R.string.non_landing_objects, R.mipmap.img_tutorial_non_landing_objects,
            R.string.tutorial_non_landing_objects_text_1, R.string.tutorial_non_landing_objects_text_2,
            R.string.tutorial_non_landing_objects_text_3, R.string.tutorial_non_landing_objects_text_4,
            R.string.tutorial_non_landing_objects_text_5, R.string.tutorial_non_landing_objects_text_6,
            R.string.tutorial_non_landing_objects_text_7, R.string.tutorial_non_landing_objects_text_8
        )
    ) else listOf(
        page(
            R.string.area_measurement, R.mipmap.img_tutorial_messure_area,
            R.string.messure_area_tutorial_text_1, R.string.messure_area_tutorial_text_2, R.string.messure_area_tutorial_text_3,
            R.string.messure_area_tutorial_text_4, R.string.messure_area_tutorial_text_5
        )
    )
}
