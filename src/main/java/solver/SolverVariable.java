/*
 * Represents one solver unknown: its index orders variables, its nine-level coefficients weight it
 * inside a priority goal, and clients lists the rows that refer to it. When a value is fixed
 * through updateValue, or a row defines the variable through updateReferencedRows, the listed
 * clients are told and the client list is emptied.
 */
package solver;

import java.util.Arrays;

public class SolverVariable implements Comparable {

    public static int idCounter = 1;

    public int index = -1;
    public int refIndex = -1;
    public int arrayIndex = 0;
    public boolean isFinal = false;
    public int kind;

    public float[] previousCoefficients = new float[9];
    public float[] coefficients = new float[9];
    public boolean inGoal;

    public ArrayRow[] clients = new ArrayRow[16];
    public int clientCount = 0;
    public int usageCount = 0;

    @Override
    public int compareTo(Object o2) {
        SolverVariable solverVariable = (SolverVariable) o2;
        return (this.index - solverVariable.index);
    }

    public SolverVariable(int kind) {
        this.kind = kind;
    }

    /**
     * Rows are compared by identity, so a row is listed at most once; the array starts at 16 and
     * doubles when full.
     */
    public final void addClientRow(ArrayRow arrayRow) {
        for (int i = 0; i < clientCount; i++) {
            if (clients[i] == arrayRow) {
                return;
            }
        }
        if (clientCount >= clients.length) {
            clients = Arrays.copyOf(clients, clients.length * 2);
        }
        clients[clientCount] = arrayRow;
        clientCount++;
    }

    /**
     * Later rows shift left to keep their order, and removing an absent row does nothing.
     */
    public final void removeClientRow(ArrayRow arrayRow) {
        for (int i = 0; i < clientCount; i++) {
            if (clients[i] == arrayRow) {
                for (int j = i; j < clientCount - 1; j++) {
                    clients[j] = clients[j + 1];
                }
                clientCount--;
                return;
            }
        }
    }

    /**
     * Nulls each client slot so no row stays referenced; previousCoefficients is left as it was.
     */
    public void reset() {
        this.kind = 5;
        this.arrayIndex = 0;
        this.index = -1;
        this.refIndex = -1;
        this.value = 0;
        this.isFinal = false;
        for (int i = 0; i < clientCount; i++) {
            clients[i] = null;
        }
        clientCount = 0;
        usageCount = 0;
        this.inGoal = false;
        Arrays.fill(this.coefficients, 0);
    }

    public float value = 0;

    public void updateValue(LinearSystem system, float value) {
        this.value = value;
        this.isFinal = true;
        // The count is read once before notifying, so rows added during the callbacks are not
        // visited and are dropped when the count goes to 0.
        int count = clientCount;
        this.refIndex = -1;
        for (int i = 0; i < count; i++) {
            ArrayRow arrayRow = clients[i];
            arrayRow.updateFromSystem(system, this, false);
        }
        this.clientCount = 0;
    }

    public final void updateReferencedRows(LinearSystem system, ArrayRow arrayRow) {
        for (int i = 0; i < clientCount; i++) {
            ArrayRow client = clients[i];
            client.updateFromRow(system, arrayRow, false);
        }
        this.clientCount = 0;
    }

    @Override
    public String toString() {
        return "" + index;
    }
}
