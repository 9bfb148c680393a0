/*
 * Tests the visitor on expressions taken from parsed INSERT statements. Each test gives one
 * visitor a list it owns, then checks that list's contents and order.
 */
package fr.welrebex.dbunit.sql.ext;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.sf.jsqlparser.expression.Expression;
import net.sf.jsqlparser.expression.operators.relational.ExpressionList;
import net.sf.jsqlparser.parser.CCJSqlParserUtil;
import net.sf.jsqlparser.statement.insert.Insert;

import org.junit.Test;

public class MinimalAppenderExpressionVisitorTest {

    /**
     * Returns the VALUES expressions in column order. Both casts assume one INSERT with a plain
     * value list.
     */
    private static List<Expression> valuesOf(final String sql) throws Exception {
        return ((ExpressionList) ((Insert) CCJSqlParserUtil.parse(sql)).getItemsList()).getExpressions();
    }

    @Test
    public void appendsWholeNumbersAsLongAndStringsInOrder() throws Exception {
        final List<Object> values = new ArrayList<>();
        final MinimalAppenderExpressionVisitor visitor = new MinimalAppenderExpressionVisitor(values);
        // Whole numbers become Long (1 and 42 give 1L and 42L), strings keep their text without
        // quotes, and entries follow visiting order.
        for (final Expression expression : valuesOf("INSERT INTO t (a, b, c) VALUES (1, 'abc', 42)")) {
            expression.accept(visitor);
        }
        assertEquals(Arrays.<Object>asList(1L, "abc", 42L), values);
    }

    @Test
    public void unsupportedExpressionThrowsAndKeepsEarlierEntries() throws Exception {
        final List<Object> values = new ArrayList<>();
        final MinimalAppenderExpressionVisitor visitor = new MinimalAppenderExpressionVisitor(values);
        // The whole number 7 is visited before the unsupported decimal 2.5, so the test can show
        // that a later failure leaves earlier entries alone.
        final List<Expression> expressions = valuesOf("INSERT INTO t VALUES (7, 2.5)");
        expressions.get(0).accept(visitor);
        final UnsupportedOperationException e = assertThrows(UnsupportedOperationException.class,
                () -> expressions.get(1).accept(visitor));
        assertEquals("Not implemented, or not supported.", e.getMessage());
        // Only 7L remains, so the failed visit appended nothing.
        assertEquals(Arrays.<Object>asList(7L), values);
    }
}
