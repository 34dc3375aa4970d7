/*
 * Holds an ordered list of child widgets and passes calls down it: D() empties the list before the
 * superclass step runs, and F(metrics) runs on this widget first, then on each child in list
 * order.
 */
package layout.constraint;

import java.util.ArrayList;

import solver.Metrics;

public class ContainerWidget extends ConstraintWidget {
    public ArrayList<ConstraintWidget> children = new ArrayList<>();

    @Override
    public void D() {
        children.clear();
        super.D();
    }

    @Override
    public void F(Metrics metrics) {
        super.F(metrics);
        int widgets = children.size();
        for (int i = 0; i < widgets; i++) {
            ConstraintWidget widget = children.get(i);
            widget.F(metrics);
        }
    }

    public void updateChildren() {
        if (children == null) {
            return;
        }
        int size = children.size();
        for (int i = 0; i < size; i++) {
            ConstraintWidget widget = children.get(i);
            // Only children that are themselves containers recurse; other children are skipped.
            if (widget instanceof ContainerWidget) {
                ContainerWidget container = (ContainerWidget) widget;
                container.updateChildren();
            }
        }
    }
}
