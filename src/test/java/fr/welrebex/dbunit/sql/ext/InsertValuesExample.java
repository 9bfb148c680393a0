/*
 * Drives the visitor from the command line: all of standard input is decoded as UTF-8 and parsed,
 * and one shared visitor fills one list in VALUES order, which is printed only after every
 * expression succeeds.
 */
package fr.welrebex.dbunit.sql.ext;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import net.sf.jsqlparser.JSQLParserException;
import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.operators.relational.ExpressionList;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.insert.Insert;

/**
 * Example caller, kept out of the library's jar.
 * <p>
 * Reads one INSERT statement from standard input, visits each expression of its VALUES list with a
 * {@link MinimalAppenderExpressionVisitor} and prints every collected value with its type, such as
 * {@code Long 1}. On an unsupported expression it prints the exception's message and exits with 1.
 */
public final class InsertValuesExample {

    private InsertValuesExample() {
    }

    public static void main(final String[] args) throws IOException, JSQLParserException {
        final String sql = new String(System.in.readAllBytes(), StandardCharsets.UTF_8);
        // The cast assumes a single INSERT, so any other statement fails here with a
        // ClassCastException.
        final Insert insert = (Insert) CCJSqlParserUtil.parse(sql);
        final List<Object> values = new ArrayList<>();
        final MinimalAppenderExpressionVisitor visitor = new MinimalAppenderExpressionVisitor(values);
        try {
            // Only a plain VALUES list passes this cast.
            for (final Expression expression : ((ExpressionList) insert.getItemsList()).getExpressions()) {
                expression.accept(visitor);
            }
        } catch (final UnsupportedOperationException e) {
            System.out.println(e.getMessage());
            // Exiting here means values collected before the failing expression are never printed.
            System.exit(1);
        }
        for (final Object value : values) {
            // The runtime class is printed, so the literal 1 appears as Long 1.
            System.out.println(value.getClass().getSimpleName() + " " + value);
        }
    }
}
