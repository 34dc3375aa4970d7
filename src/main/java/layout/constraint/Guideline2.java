package layout.constraint;

import solver.ArrayRow;
import solver.LinearSystem;
import solver.SolverVariable;

public class Guideline2 extends ConstraintWidget {
    public boolean pendingUpdate;
    public float percent = -1;
    public int begin = -1;
    public int end = -1;
    /**
     * Starts as J to match the orientation 0 that the constructor sets.
     */
    public ConstraintAnchor anchor = J;
    // 1 uses the left/right anchors, 0 the top/bottom anchors
    public int orientation;

    public Guideline2() {
        orientation = 0;
        R.clear();
        R.add(anchor);
        // Every slot of Q gets this same anchor.
        final int constraintAnchors = Q.length;
        for (int i = 0; i < constraintAnchors; i++) {
            Q[i] = anchor;
        }
    }

    @Override
    public void Q(LinearSystem system, boolean optimize) {
        // When U is null the method returns before touching Z, a0, J or O.
        if (U == null) {
            return;
        }
        int position = system.o(anchor);
        if (orientation == 1) {
            Z = position;
            a0 = 0;
            J(U.l());
            O(0);
        } else {
            Z = 0;
            a0 = position;
            O(U.r());
            J(0);
        }
    }

    public void setOrientation(int orientation) {
        // Returning early leaves R and Q untouched when the orientation does not change.
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        R.clear();
        if (this.orientation == 1) {
            anchor = I;
        } else {
            anchor = J;
        }
        R.add(anchor);
        final int constraintAnchors = Q.length;
        for (int i = 0; i < constraintAnchors; i++) {
            Q[i] = anchor;
        }
    }

    public void setPosition(int position) {
        // Storing into anchor.b and setting anchor.c means the next d() takes its first branch and
        // passes anchor.c() to system.e.
        anchor.b = position;
        anchor.c = true;
        pendingUpdate = true;
    }

    @Override
    public boolean e() {
        return true;
    }

    @Override
    public boolean B() {
        return pendingUpdate;
    }

    @Override
    public boolean C() {
        return pendingUpdate;
    }

    @Override
    public ConstraintAnchor i(ConstraintAnchor.Type anchorType) {
        switch (anchorType) {
            case LEFT:
            case RIGHT:
                if (orientation == 1) {
                    return anchor;
                }
                break;
            case TOP:
            case BOTTOM:
                // TOP and BOTTOM fall through to default when orientation is 1, so a mismatched
                // axis returns null.
                if (orientation == 0) {
                    return anchor;
                }
            default:
                break;
        }
        return null;
    }

    @Override
    public void d(final LinearSystem system, final boolean optimize) {
        // A null U passes the cast and reaches the early return; a non-null U of another type
        // throws ClassCastException.
        ConstraintWidgetContainer res = (ConstraintWidgetContainer) U;
        if (res == null) {
            return;
        }
        ConstraintAnchor leftAnchor = res.i(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor rightAnchor = res.i(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = U;
        boolean parentWrapContent = parent != null && parent.T[0] == 2;

        // Orientation 0 swaps in the TOP and BOTTOM anchors and checks T[1] instead of T[0].
        if (orientation == 0) {
            leftAnchor = res.i(ConstraintAnchor.Type.TOP);
            rightAnchor = res.i(ConstraintAnchor.Type.BOTTOM);
            parent = U;
            parentWrapContent = parent != null && parent.T[1] == 2;
        }

        if (pendingUpdate && anchor.c) {
            SolverVariable x = system.l(anchor);
            system.e(x, anchor.c());
            if (begin != -1) {
                if (parentWrapContent) {
                    system.f(system.l(rightAnchor), x, 0, 5);
                }
            } else if (end != -1) {
                if (parentWrapContent) {
                    SolverVariable end = system.l(rightAnchor);
                    system.f(x, system.l(leftAnchor), 0, 5);
                    system.f(end, x, 0, 5);
                }
            }
            // Clearing the flag sends later calls to the begin, end or percent branches.
            pendingUpdate = false;
        } else if (begin != -1) {
            SolverVariable solverVariable = system.l(anchor);
            SolverVariable beginTarget = system.l(leftAnchor);
            // For begin 16 this calls system.d with the guideline variable, the leftAnchor
            // variable, 16 and 8.
            system.d(solverVariable, beginTarget, begin, 8);
            if (parentWrapContent) {
                system.f(system.l(rightAnchor), solverVariable, 0, 5);
            }
        } else if (end != -1) {
            SolverVariable solverVariable = system.l(anchor);
            SolverVariable endTarget = system.l(rightAnchor);
            // End is negated against the rightAnchor: end 24 passes -24.
            system.d(solverVariable, endTarget, -end, 8);
            if (parentWrapContent) {
                system.f(solverVariable, system.l(leftAnchor), 0, 5);
                system.f(endTarget, solverVariable, 0, 5);
            }
        } else if (percent != -1) {
            SolverVariable solverVariable = system.l(anchor);
            SolverVariable parentRight = system.l(rightAnchor);
            float percent = this.percent;
            ArrayRow row = system.m();
            // The row gets coefficient -1 on the guideline variable and percent on the rightAnchor
            // variable; percent 0.5 puts 0.5 there.
            row.d.d(solverVariable, -1);
            row.d.d(parentRight, percent);
            system.c(row);
        }
    }
}
