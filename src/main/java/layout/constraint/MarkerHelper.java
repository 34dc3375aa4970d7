/*
 * On visit, sets F to true on each non-null widget among the first widgetCount entries of widgets.
 */
package layout.constraint;

public class MarkerHelper extends HelperWidget {

    @Override
    public void visit(ConstraintWidgetContainer container) {
        for (int i = 0; i < widgetCount; i++) {
            ConstraintWidget widget = widgets[i];
            if (widget != null) {
                widget.F = true;
            }
        }
    }
}
