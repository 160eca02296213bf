// Replacement for the expandable layout library's ExpandableLayout (stubs/): a vertical layout whose
// attributes parentLayout and childLayout name the row layouts. Each section adds a parent row and
// a row per child, all rendered through the Renderer; sections start collapsed, and tapping a
// parent row shows or hides its children and renders the parent again with the new state.
package iammert.com.expandablelib;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"rawtypes", "unchecked"})
public class ExpandableLayout extends LinearLayout {

    public interface Renderer<P, C> {
        void renderParent(View view, P model, boolean isExpanded, int parentPosition);

        void renderChild(View view, C model, int parentPosition, int childPosition);
    }

    private final int parentLayout;
    private final int childLayout;
    private Renderer renderer;
    private int sectionCount;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableLayout);
        parentLayout = a.getResourceId(R.styleable.ExpandableLayout_parentLayout, 0);
        childLayout = a.getResourceId(R.styleable.ExpandableLayout_childLayout, 0);
        a.recycle();
    }

    public void setRenderer(Renderer renderer) {
        this.renderer = renderer;
    }

    public void addSection(final Section section) {
        final int parentPosition = sectionCount++;
        LayoutInflater inflater = LayoutInflater.from(getContext());
        final View parentView = inflater.inflate(parentLayout, this, false);
        addView(parentView);
        final List<View> childViews = new ArrayList<>();
        for (int i = 0; i < section.children.size(); i++) {
            View childView = inflater.inflate(childLayout, this, false);
            renderer.renderChild(childView, section.children.get(i), parentPosition, i);
            childView.setVisibility(GONE);
            addView(childView);
            childViews.add(childView);
        }
        renderer.renderParent(parentView, section.parent, false, parentPosition);
        parentView.setOnClickListener(new OnClickListener() {
            private boolean expanded;

            @Override
            public void onClick(View v) {
                expanded = !expanded;
                for (View childView : childViews) {
                    childView.setVisibility(expanded ? VISIBLE : GONE);
                }
                renderer.renderParent(parentView, section.parent, expanded, parentPosition);
            }
        });
    }
}
