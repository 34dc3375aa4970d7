/*
 * Holds up to widgetCount entries of widgets. updateChildren first passes every widget to
 * runToAdd.a(), and only then hands each one to ChainResolver.a with the same group and dimension.
 * visit does nothing here.
 */
package layout.constraint;

import analyzer.ChainResolver;
import analyzer.WidgetRun;

import java.util.ArrayList;

public class HelperWidget extends ConstraintWidget implements Visitor {
    public ConstraintWidget[] widgets = new ConstraintWidget[4];
    public int widgetCount = 0;

    @Override
    public void visit(ConstraintWidgetContainer container) {

    }

    public void updateChildren(ArrayList<WidgetRun> group, int opDimension, WidgetRun runToAdd) {
        for (int i = 0; i < widgetCount; i++) {
            runToAdd.a(widgets[i]);
        }
        for (int i = 0; i < widgetCount; i++) {
            ChainResolver.a(widgets[i], opDimension, group, runToAdd);
        }
    }
}
