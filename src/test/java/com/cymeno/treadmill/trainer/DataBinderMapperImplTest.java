/*
 * Inflates a layout through DataBindingUtil with the app theme and checks the generated binding
 * and its included layout. It then calls the app's DataBinderMapperImpl directly on hand-tagged
 * root views. The mapper must pick the binding from the layout id and the root's tag, and throw on
 * a tag it rejects or a missing tag. For a layout id it does not know it must return null. Tests
 * run with a plain Application, so the app's own startup code does not run.
 */
package com.cymeno.treadmill.trainer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;

import com.fitway.skale.trainer.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import app.databinding.ConversationItemBindingImpl;
import app.databinding.PtSlotBinding;

/** The app's mapper: layout id and root tag decide the binding class, which gets its views. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBinderMapperImplTest {
    private LayoutInflater inflater;
    private final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    @Before
    public void setUp() {
        // Wrapping the context in AppTheme lets appcompat views such as Toolbar inflate.
        inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
    }

    @Test
    public void knownLayoutGivesItsBindingWithViewsAndIncludeBound() {
        PtSlotBinding binding = DataBindingUtil.inflate(inflater, R.layout.activity_pt_slot, null, false);

        View root = binding.getRoot();
        // Data binding stores the binding on its root view under R.id.dataBinding.
        assertSame(binding, root.getTag(R.id.dataBinding));
        assertTrue(binding.toolbar instanceof Toolbar);
        // the action bar included under the toolbar got its own binding, with its views
        assertTrue(binding.actionbarLayout instanceof ConversationItemBindingImpl);
        // The include's binding field must be the same ImageView that findViewById reaches from
        // the root.
        assertSame(root.findViewById(R.id.ivAddSlot), ((ConversationItemBindingImpl) binding.actionbarLayout).addSlotImage);
    }

    @Test
    public void rootWithAnotherTagIsRejected() {
        View root = new FrameLayout(RuntimeEnvironment.getApplication());
        // actionbar_pt_slot is only accepted from the layout-mdpi folder
        root.setTag("layout/actionbar_pt_slot_0");
        try {
            // With the tag "layout/actionbar_pt_slot_0", the mapper throws
            // IllegalArgumentException naming the layout and the tag it received.
            mapper.getDataBinder(null, root, R.layout.actionbar_pt_slot);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("The tag for actionbar_pt_slot is invalid. Received: layout/actionbar_pt_slot_0", e.getMessage());
        }
        // With no tag at all, a RuntimeException is expected even for activity_pt_slot, a layout
        // the mapper does map.
        root.setTag(null);
        try {
            mapper.getDataBinder(null, root, R.layout.activity_pt_slot);
            fail();
        } catch (RuntimeException e) {
            assertEquals("view must have a tag", e.getMessage());
        }
    }

    @Test
    public void unknownLayoutIsLeftToOtherMappers() {
        View root = new FrameLayout(RuntimeEnvironment.getApplication());
        root.setTag("layout/anything_0");
        // R.id.dataBinding is an id resource, not a layout. Passed as the layout id it matches no
        // binding, so this mapper returns null.
        assertNull(mapper.getDataBinder(null, root, R.id.dataBinding));
    }
}
