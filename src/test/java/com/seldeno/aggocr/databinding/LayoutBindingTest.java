/*
 * Checks every layout known to the generated data binding mapper, with one parameterized run per
 * layout tag. Each run inflates the layout under the app theme. It then uses reflection to check
 * that every public final instance field of the binding, up its class chain, is set and sits
 * inside the inflated view tree. Finally it checks that the root view maps back to the same
 * binding.
 */
package com.seldeno.aggocr.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.eldatix.aasmds.R;
import com.seldeno.aggocr.DataBinderMapperImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.TreeSet;

/** Every layout of the app inflates through the app's mapper into its binding, with every field set. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class LayoutBindingTest {
    private final String tag;

    public LayoutBindingTest(String tag) {
        this.tag = tag;
    }

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> layouts() {
        Collection<Object[]> result = new ArrayList<>();
        // The TreeSet sorts the tags, so runs are named and ordered the same way every time.
        for (String tag : new TreeSet<>(DataBinderMapperImpl.InnerLayoutIdLookup.sKeys.keySet())) {
            result.add(new Object[] {tag});
        }
        return result;
    }

    @Test
    public void inflatesIntoItsBindingWithEveryField() throws Exception {
        int layoutId = new DataBinderMapperImpl().getLayoutId(tag);
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_AggOCR));
        // A null parent with attachToParent set to false gives a detached tree rooted at
        // binding.getRoot().
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, null, false);

        assertNotNull(tag, binding);
        // Walks from the generated class up to, but not including, ViewDataBinding, so fields
        // declared on the implementation class and on its base binding class are both checked.
        for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                int mod = field.getModifiers();
                // Only public final instance fields hold view references; all other fields are
                // skipped.
                if (Modifier.isStatic(mod) || !Modifier.isPublic(mod) || !Modifier.isFinal(mod)) {
                    continue;
                }
                Object value = field.get(binding);
                assertNotNull(tag + "." + field.getName(), value);
                // An included layout appears as a nested binding, so its root view is the one
                // checked.
                View view = value instanceof ViewDataBinding ? ((ViewDataBinding) value).getRoot() : (View) value;
                assertTrue(tag + "." + field.getName() + " is in the layout", isWithin(view, binding.getRoot()));
            }
        }
        assertSame(binding, DataBindingUtil.getBinding(binding.getRoot()));
    }

    private static boolean isWithin(View view, View root) {
        // Climbs parents until it reaches root. A parent that is not a View, such as null for a
        // detached view, means the view lies outside the tree.
        for (ViewParent p = view.getParent(); view != root; p = view.getParent()) {
            if (!(p instanceof View)) {
                return false;
            }
            view = (View) p;
        }
        return true;
    }
}
