/*
 * For each axis where the widget's T entry is 4 and the container's is not 2, takes edges from the
 * anchors' g fields and from metrics.r() or metrics.l(). It then passes them to linearSystem.e and
 * stores the start and span in the widget. hasFlag tests bit masks.
 */
package layout.constraint;

public class LayoutUtils {

    public static boolean[] flags = new boolean[3];

    public static final boolean hasFlag(int group, int flag) {
        // All bits of flag must be present: group 6 with flag 2 gives true, with flag 3 false.
        return (group & flag) == flag;
    }

    public static void resolveDimensions(ConstraintWidgetContainer metrics, solver.LinearSystem linearSystem, ConstraintWidget constraintWidget) {
        // Both are reset to -1 first, so an axis skipped below stays -1 rather than 2.
        constraintWidget.n = -1;
        constraintWidget.o = -1;
        if (metrics.T[0] != 2) {
            if (constraintWidget.T[0] == 4) {
                int left = constraintWidget.I.g;
                // With r() returning 400, I.g 10 and K.g 20, left is 10, right 380 and V 370.
                int right = metrics.r() - constraintWidget.K.g;
                constraintWidget.I.i = linearSystem.l(constraintWidget.I);
                constraintWidget.K.i = linearSystem.l(constraintWidget.K);
                linearSystem.e(constraintWidget.I.i, left);
                linearSystem.e(constraintWidget.K.i, right);
                constraintWidget.n = 2;
                constraintWidget.Z = left;
                int widthOf = right - left;
                constraintWidget.V = widthOf;
                int minWidth = constraintWidget.c0;
                // V is raised to c0 when the span is smaller, but the values already passed to
                // linearSystem.e keep the unraised edges; c0 400 gives V 400 while right stays
                // 380.
                if (widthOf < minWidth) {
                    constraintWidget.V = minWidth;
                }
            }
        }
        if (metrics.T[1] != 2) {
            if (constraintWidget.T[1] == 4) {
                int left = constraintWidget.J.g;
                int right = metrics.l() - constraintWidget.L.g;
                constraintWidget.J.i = linearSystem.l(constraintWidget.J);
                constraintWidget.L.i = linearSystem.l(constraintWidget.L);
                linearSystem.e(constraintWidget.J.i, left);
                linearSystem.e(constraintWidget.L.i, right);
                // M is passed J.g plus b0 only when b0 is positive or h0 is 8.
                if (constraintWidget.b0 > 0 || constraintWidget.h0 == 8) {
                    constraintWidget.M.i = linearSystem.l(constraintWidget.M);
                    linearSystem.e(constraintWidget.M.i, left + constraintWidget.b0);
                }
                constraintWidget.o = 2;
                constraintWidget.a0 = left;
                int heightOf = right - left;
                constraintWidget.W = heightOf;
                int minHeight = constraintWidget.d0;
                if (heightOf < minHeight) {
                    constraintWidget.W = minHeight;
                }
            }
        }
    }
}
