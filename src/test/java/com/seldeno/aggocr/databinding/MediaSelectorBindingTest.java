/*
 * Inflates the media selector layout inside a started activity and binds a MediaSelectorViewModel
 * to it. It then checks that the next button follows the selection: disabled with no selection,
 * enabled with one item, and disabled again once the list is emptied.
 */
package com.seldeno.aggocr.databinding;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import androidx.activity.ComponentActivity;
import androidx.databinding.DataBindingUtil;

import com.eldatix.aasmds.R;
import com.seldeno.aggocr.ui.mediaselector.GalleryItemData;
import com.seldeno.aggocr.ui.mediaselector.MediaSelectorViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MediaSelectorBindingTest {
    @Test
    public void nextIsEnabledOnlyWithASelection() {
        ComponentActivity activity = Robolectric.buildActivity(ComponentActivity.class).setup().get();
        ActivityMediaSeletorBinding binding = DataBindingUtil.inflate(LayoutInflater.from(
                new ContextThemeWrapper(activity, R.style.Theme_AggOCR)), R.layout.activity_media_seletor, null, false);
        // Without a lifecycle owner the binding does not observe LiveData, so changes to
        // selectedItems would never reach the button.
        binding.setLifecycleOwner(activity);
        MediaSelectorViewModel viewModel = new MediaSelectorViewModel();
        binding.setVariable(1, viewModel);
        assertFalse(binding.tvBtnNext.isEnabled());

        ArrayList<GalleryItemData> selection = new ArrayList<>();
        selection.add(new GalleryItemData("/sdcard/a.jpg", false));
        // A single picked item is enough to enable the next button.
        viewModel.selectedItems.setValue(selection);
        assertTrue(binding.tvBtnNext.isEnabled());

        viewModel.selectedItems.setValue(new ArrayList<>());
        assertFalse(binding.tvBtnNext.isEnabled());
    }
}
