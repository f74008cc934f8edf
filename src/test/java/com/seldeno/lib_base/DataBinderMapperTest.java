/*
 * Robolectric tests of the app's DataBinderMapperImpl for the title bar layout. The first test
 * expects a LayoutTitleBinding whose root and six view fields are the very views the inflated
 * layout holds, and which DataBindingUtil finds again from the root. The second expects the mapper
 * to refuse an untagged view and a view tagged for another layout.
 */
package com.seldeno.lib_base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.seldeno.lib_base.databinding.LayoutTitleBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DataBinderMapperTest {
    private final LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());

    @Test
    public void layoutTitleInflatesIntoItsBindingWithEveryField() {
        View root = inflater.inflate(R.layout.layout_title, null);
        LayoutTitleBinding binding =
                (LayoutTitleBinding) new DataBinderMapperImpl().getDataBinder(null, root, R.layout.layout_title);

        assertSame(root, binding.getRoot());
        assertSame(root.findViewById(R.id.cl_titleBar), binding.clTitleBar);
        assertSame(root.findViewById(R.id.iv_back), binding.ivBack);
        assertSame(root.findViewById(R.id.tv_leftTitleText), binding.tvLeftTitleText);
        assertSame(root.findViewById(R.id.tv_menu), binding.tvMenu);
        assertSame(root.findViewById(R.id.tv_titleText), binding.tvTitle);
        assertSame(root.findViewById(R.id.v_statusbar), binding.vStatusbar);
        // Checks that this module's R and the app's R give layout_title the same id, so either id
        // reaches the same mapper case.
        assertEquals(R.layout.layout_title, com.eldatix.aasmds.R.layout.layout_title);
        assertSame(binding, DataBindingUtil.getBinding(root));
    }

    @Test
    public void aViewWithoutTheLayoutTagIsRefused() {
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // An untagged view only has to fail with some RuntimeException, while a tag naming a
        // different layout must give IllegalArgumentException specifically.
        assertThrows(RuntimeException.class, () -> mapper.getDataBinder(null, new View(
                RuntimeEnvironment.getApplication()), R.layout.layout_title));
        View other = new View(RuntimeEnvironment.getApplication());
        other.setTag("layout/test_layout_0");
        assertThrows(IllegalArgumentException.class, () -> mapper.getDataBinder(null, other, R.layout.layout_title));
    }
}
