/*
 * Holds a solver goal as a list of variables, each weighted by its own nine-level coefficient
 * array in which a higher index is a more important level. updateFromRow substitutes a row into
 * the goal, folding scaled weights into its variables and dropping those that reach zero.
 * getPivotCandidate picks the variable whose weights are lowest by priority. addToGoal and
 * removeFromGoal set and clear each variable's inGoal flag, and the Cursor is shared scratch state
 * that each method repoints.
 */
package solver;

import java.util.Arrays;
import java.util.Comparator;

public class PriorityGoalRow extends ArrayRow {
    /**
     * Goal terms up to size are live, and slots past size hold stale references; both arrays start
     * at 128 and double when full.
     */
    public SolverVariable[] variables = new SolverVariable[128];
    public SolverVariable[] sortedVariables = new SolverVariable[128];
    public int size = 0;
    public Cursor cursor = new Cursor(this);

    public PriorityGoalRow(Metrics metrics) {
        super(metrics);
    }

    @Override
    public void clear() {
        // Only the count and the constant reset; the former variables keep their inGoal flag and
        // their client entry for this row.
        size = 0;
        constantValue = 0;
    }

    @Override
    public boolean isEmpty() {
        return size == 0;
    }

    @Override
    public SolverVariable getPivotCandidate(LinearSystem linearSystem, boolean excluded[]) {
        boolean found = false;
        int pivot = -1;
        SolverVariable pivotCandidate;

        for (int i = 0; i < size; i++) {
            pivotCandidate = variables[i];
            if (excluded[pivotCandidate.index]) {
                continue;
            }
            cursor.variable = pivotCandidate;
            // With no pivot yet, a candidate qualifies only if its highest non-zero level is
            // negative, and a vector of all zeros does not qualify.
            if (pivot == -1) {
                found = false;
                for (int j = 8; j >= 0; j--) {
                    float pivotCandidateStrength = cursor.variable.coefficients[j];
                    if (pivotCandidateStrength > 0) {
                        found = false;
                        break;
                    } else if (pivotCandidateStrength < 0) {
                        found = true;
                        break;
                    }
                }
            } else {
                // Here pivotCandidate holds the current best and the variable under test is read
                // through cursor.variable. Scanning from level 8 down, the first differing level
                // decides and the lower value wins. Example: the best has level 8 at 0 and level 7
                // at -1, and the test has level 8 at -2, so the test variable becomes the pivot.
                pivotCandidate = variables[pivot];
                found = false;
                for (int j = 8; j >= 0; j--) {
                    float currentStrength = pivotCandidate.coefficients[j];
                    float pivotCandidateStrength = cursor.variable.coefficients[j];
                    if (pivotCandidateStrength == currentStrength) {
                        continue;
                    }
                    if (pivotCandidateStrength < currentStrength) {
                        found = true;
                    }
                    break;
                }
            }
            if (found) {
                pivot = i;
            }
        }
        if (pivot == -1) {
            return null;
        }
        return variables[pivot];
    }

    /**
     * No duplicate check is made here; updateFromRow calls it only for variables whose inGoal is
     * false.
     */
    public final void addToGoal(SolverVariable variable) {
        if (size + 1 > variables.length) {
            variables = Arrays.copyOf(variables, variables.length * 2);
            SolverVariable[] sorted = variables;
            sortedVariables = Arrays.copyOf(sorted, sorted.length * 2);
        }
        SolverVariable[] vars = variables;
        int n = size;
        vars[n] = variable;
        size = n + 1;
        if (size > 1 && vars[n].index > variable.index) {
            for (int i = 0; i < size; i++) {
                sortedVariables[i] = variables[i];
            }
            Arrays.sort(sortedVariables, 0, size, new Comparator<SolverVariable>() {
                @Override
                public int compare(SolverVariable o, SolverVariable o2) {
                    return o.index - o2.index;
                }
            });
            for (int i = 0; i < size; i++) {
                variables[i] = sortedVariables[i];
            }
        }
        // Registering this row as a client lets SolverVariable.updateReferencedRows and
        // updateValue call back into it when the variable changes.
        variable.inGoal = true;
        variable.addClientRow(this);
    }

    public final void removeFromGoal(SolverVariable variable) {
        for (int i = 0; i < size; i++) {
            if (variables[i] == variable) {
                for (int j = i; j < size - 1; j++) {
                    variables[j] = variables[j + 1];
                }
                size--;
                variable.inGoal = false;
                return;
            }
        }
    }

    @Override
    public void updateFromRow(LinearSystem linearSystem, ArrayRow arrayRow, boolean flag) {
        SolverVariable goalVariable = arrayRow.variable;
        if (goalVariable == null) {
            return;
        }
        // Each term with coefficient c in the row gets c times the goal variable's nine-level
        // weights, and the goal variable itself is removed once all terms are folded in.
        ArrayRow.RowVariables variables = arrayRow.variables;
        int currentSize = variables.size();
        for (int i = 0; i < currentSize; i++) {
            SolverVariable variable = variables.getVariable(i);
            float coefficient = variables.getCoefficient(i);
            cursor.variable = variable;
            boolean newInGoal = false;
            boolean allZero = true;
            if (variable.inGoal) {
                for (int j = 0; j < 9; j++) {
                    float[] coefficients = cursor.variable.coefficients;
                    coefficients[j] = coefficients[j] + (coefficient * goalVariable.coefficients[j]);
                    // Magnitudes below 0.0001 snap to zero so rounding noise does not keep a level
                    // alive; for example, 0.5 plus -0.5 times 1 gives exactly 0.
                    if (Math.abs(coefficients[j]) < 0.0001F) {
                        cursor.variable.coefficients[j] = 0;
                    } else {
                        allZero = false;
                    }
                }
                // a variable whose coefficients all vanished leaves the goal
                if (allZero) {
                    this.cursor.owner.removeFromGoal(cursor.variable);
                }

            } else {
                // A variable not yet in the goal has all nine levels overwritten rather than added
                // to.
                for (int j = 0; j < 9; j++) {
                    float value = goalVariable.coefficients[j];
                    if (value != 0) {
                        value *= coefficient;
                        if (Math.abs(value) < 0.0001F) {
                            value = 0;
                        }
                        cursor.variable.coefficients[j] = value;
                    } else {
                        cursor.variable.coefficients[j] = 0;
                    }
                }
                newInGoal = true;
            }
            if (newInGoal) {
                addToGoal(variable);
            }
            constantValue += arrayRow.constantValue * coefficient;
        }
        removeFromGoal(goalVariable);
    }

    @Override
    public void initFromVariable(SolverVariable variable) {
        cursor.variable = variable;
        Arrays.fill(variable.coefficients, 0);
        // arrayIndex selects the single level set to 1, so it must lie in 0..8.
        variable.coefficients[variable.arrayIndex] = 1;
        addToGoal(variable);
    }

    @Override
    public String toString() {
        String s = " goal -> (" + constantValue + ") : ";
        for (int i = 0; i < size; i++) {
            cursor.variable = variables[i];
            s += cursor + " ";
        }
        return s;
    }

    public class Cursor {
        public SolverVariable variable;
        PriorityGoalRow owner;

        public Cursor(PriorityGoalRow priorityGoalRow) {
            owner = priorityGoalRow;
        }

        @Override
        public String toString() {
            String s = "[ ";
            if (variable != null) {
                for (int i = 0; i < 9; i++) {
                    s += variable.coefficients[i] + " ";
                }
            }
            return s + "] " + variable;
        }

    }
}
