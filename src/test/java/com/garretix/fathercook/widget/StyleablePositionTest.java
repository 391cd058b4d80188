/*
 * Builds each widget from an attribute set made in code, then checks which child views are shown
 * or hidden and what text they hold. An attribute read from the wrong styleable position shows up
 * as a wrong child state or as a default value.
 */
package com.garretix.fathercook.widget;

import android.app.Activity;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.garretix.fathercook.R;
import com.garretix.fathercook.widget.customview.ItemLayout;
import com.garretix.fathercook.widget.toolbar.BaseBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/**
 * ItemLayout and the title bars read their styleables by position (layoutItem 0-5, baseBar 0-16):
 * the attributes a layout sets must land on the flags the code reads.
 */
@RunWith(RobolectricTestRunner.class)
public class StyleablePositionTest {

    @Test
    public void layoutAttributesReachTheFlagsReadByPosition() {
        // setup() runs the activity through create, start and resume, so the widgets below are
        // inflated in a fully started context.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        // Only two attributes are given, so every other flag these widgets read stays at its
        // default.
        AttributeSet itemAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.isLeft, "false")
                .addAttribute(R.attr.itemText, "@string/no_net")
                .build();
        ItemLayout item = new ItemLayout(activity, itemAttrs);
        // With isLeft false, the left icon is expected to be INVISIBLE (it still takes up space,
        // unlike GONE) and the right button to be visible.
        assertEquals(View.INVISIBLE, item.findViewById(R.id.img_item_icon).getVisibility());
        assertEquals(View.VISIBLE, item.findViewById(R.id.btn_right).getVisibility());
        // itemText is passed as a resource reference, so the widget must resolve it rather than
        // show the literal "@string/no_net".
        assertEquals(activity.getString(R.string.no_net),
                ((TextView) item.findViewById(R.id.tv_item_name)).getText().toString());

        AttributeSet barAttrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.isSearch, "true")
                .addAttribute(R.attr.isRightText, "true")
                .build();
        BaseBar bar = new BaseBar(activity, barAttrs);
        assertEquals(View.VISIBLE, bar.findViewById(R.id.layout_search).getVisibility());
        // isRightText true is expected to pick the text button btn_right and remove the image
        // button ib_right from layout entirely (GONE).
        assertEquals(View.VISIBLE, bar.findViewById(R.id.btn_right).getVisibility());
        assertEquals(View.GONE, bar.findViewById(R.id.ib_right).getVisibility());
    }
}
