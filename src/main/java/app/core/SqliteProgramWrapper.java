/*
 * Adapts an SQLite program to the program-handle interface, forwarding close to it.
 */
package app.core;

import android.database.sqlite.SQLiteProgram;

public class SqliteProgramWrapper implements SqliteProgramHandle {

    public final SQLiteProgram program;

    public SqliteProgramWrapper(SQLiteProgram program) {
        this.program = program;
    }

    @Override
    public void close() {
        program.close();
    }
}
