/*
 * Collects the literal values of a JSqlParser expression tree into a caller-supplied list, one
 * element per visited literal node. A caller passes the list to the constructor and then
 * dispatches expressions to this visitor, typically through each expression's accept method. Only
 * whole-number and string literals are appended; every other node type throws
 * UnsupportedOperationException at once. Composite nodes never descend into their children, so
 * only a bare literal handed straight to the visitor gets through. Elements appear in the order
 * the caller dispatches them, so a run over 42 and then 'abc' leaves [42L, "abc"] in the list.
 */
package fr.welrebex.dbunit.sql.ext;

import java.util.List;

import net.sf.jsqlparser.expression.AllComparisonExpression;
import net.sf.jsqlparser.expression.AnalyticExpression;
import net.sf.jsqlparser.expression.AnyComparisonExpression;
import net.sf.jsqlparser.expression.CaseExpression;
import net.sf.jsqlparser.expression.CastExpression;
import net.sf.jsqlparser.expression.DateTimeLiteralExpression;
import net.sf.jsqlparser.expression.DateValue;
import net.sf.jsqlparser.expression.DoubleValue;
import net.sf.jsqlparser.expression.ExpressionVisitor;
import net.sf.jsqlparser.expression.ExtractExpression;
import net.sf.jsqlparser.expression.Function;
import net.sf.jsqlparser.expression.HexValue;
import net.sf.jsqlparser.expression.IntervalExpression;
import net.sf.jsqlparser.expression.JdbcNamedParameter;
import net.sf.jsqlparser.expression.JdbcParameter;
import net.sf.jsqlparser.expression.JsonExpression;
import net.sf.jsqlparser.expression.KeepExpression;
import net.sf.jsqlparser.expression.LongValue;
import net.sf.jsqlparser.expression.MySQLGroupConcat;
import net.sf.jsqlparser.expression.NullValue;
import net.sf.jsqlparser.expression.NumericBind;
import net.sf.jsqlparser.expression.OracleHierarchicalExpression;
import net.sf.jsqlparser.expression.OracleHint;
import net.sf.jsqlparser.expression.Parenthesis;
import net.sf.jsqlparser.expression.RowConstructor;
import net.sf.jsqlparser.expression.SignedExpression;
import net.sf.jsqlparser.expression.StringValue;
import net.sf.jsqlparser.expression.TimeKeyExpression;
import net.sf.jsqlparser.expression.TimeValue;
import net.sf.jsqlparser.expression.TimestampValue;
import net.sf.jsqlparser.expression.UserVariable;
import net.sf.jsqlparser.expression.WhenClause;
import net.sf.jsqlparser.expression.WithinGroupExpression;
import net.sf.jsqlparser.expression.operators.arithmetic.Addition;
import net.sf.jsqlparser.expression.operators.arithmetic.BitwiseAnd;
import net.sf.jsqlparser.expression.operators.arithmetic.BitwiseOr;
import net.sf.jsqlparser.expression.operators.arithmetic.BitwiseXor;
import net.sf.jsqlparser.expression.operators.arithmetic.Concat;
import net.sf.jsqlparser.expression.operators.arithmetic.Division;
import net.sf.jsqlparser.expression.operators.arithmetic.Modulo;
import net.sf.jsqlparser.expression.operators.arithmetic.Multiplication;
import net.sf.jsqlparser.expression.operators.arithmetic.Subtraction;
import net.sf.jsqlparser.expression.operators.conditional.AndExpression;
import net.sf.jsqlparser.expression.operators.conditional.OrExpression;
import net.sf.jsqlparser.expression.operators.relational.Between;
import net.sf.jsqlparser.expression.operators.relational.EqualsTo;
import net.sf.jsqlparser.expression.operators.relational.ExistsExpression;
import net.sf.jsqlparser.expression.operators.relational.GreaterThan;
import net.sf.jsqlparser.expression.operators.relational.GreaterThanEquals;
import net.sf.jsqlparser.expression.operators.relational.InExpression;
import net.sf.jsqlparser.expression.operators.relational.IsNullExpression;
import net.sf.jsqlparser.expression.operators.relational.LikeExpression;
import net.sf.jsqlparser.expression.operators.relational.Matches;
import net.sf.jsqlparser.expression.operators.relational.MinorThan;
import net.sf.jsqlparser.expression.operators.relational.MinorThanEquals;
import net.sf.jsqlparser.expression.operators.relational.NotEqualsTo;
import net.sf.jsqlparser.expression.operators.relational.RegExpMatchOperator;
import net.sf.jsqlparser.expression.operators.relational.RegExpMySQLOperator;
import net.sf.jsqlparser.schema.Column;
import net.sf.jsqlparser.statement.select.SubSelect;

/**
 * Simple {@link ExpressionVisitor}.
 * <p>
 * Appends the values of {@link LongValue} (as {@link Long}) and {@link StringValue} (as {@link String}) to
 * {@link #values}; every other expression is not supported.
 */
public class MinimalAppenderExpressionVisitor implements ExpressionVisitor {

    /**
     * The list belongs to the caller and is appended to in place, never cleared or replaced, so
     * one list can gather values across several visits. Because exceptions are not caught here, a
     * visit that throws midway leaves whatever was already appended in the list, with no rollback.
     */
    private final List<Object> values;

    /**
     * The reference is stored as given and not checked. A null list is accepted here and only
     * fails with a NullPointerException on the first literal appended.
     */
    public MinimalAppenderExpressionVisitor(final List<Object> values) {
        this.values = values;
    }

    @Override
    public void visit(final Addition addition) {
        // Arithmetic operators such as this one are rejected before their operands are looked at.
        // So even 1 + 2 fails and appends nothing, although both operands are supported literals.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final AllComparisonExpression allComparisonExpression) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final AnalyticExpression aexpr) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final AndExpression andExpression) {
        // Logical connectives throw here as well, so a condition tree cannot be walked to harvest
        // the literals inside it.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final AnyComparisonExpression anyComparisonExpression) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final Between between) {
        // Rejecting Between means the two bounds of a range are not collected, even when both are
        // plain integer or string literals.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final BitwiseAnd bitwiseAnd) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final BitwiseOr bitwiseOr) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final BitwiseXor bitwiseXor) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final CaseExpression caseExpression) {
        // Conditional expressions are refused, as are their branches, which would otherwise reach
        // the WhenClause handler.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final CastExpression cast) {
        // A cast around a literal is refused outright, so CAST('1' AS INT) fails even though its
        // inner value is a supported string literal.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final Concat concat) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final DateTimeLiteralExpression literal) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final DateValue dateValue) {
        // No date or time literal is converted into a Java value. Callers needing such values must
        // pass them as strings or integers.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final Division division) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final DoubleValue doubleValue) {
        // Only whole numbers are accepted as numbers, so a decimal literal such as 1.5 stops the
        // visit with this exception.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final EqualsTo equalsTo) {
        // Comparison operators are rejected, so a caller holding a condition like col = 5 must
        // extract the right-hand literal itself before dispatching it here.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final ExistsExpression existsExpression) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final ExtractExpression eexpr) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final Function function) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final GreaterThan greaterThan) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final GreaterThanEquals greaterThanEquals) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final HexValue hexValue) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final InExpression inExpression) {
        // IN lists are not unpacked here. A caller wanting their elements must iterate the item
        // list and dispatch each literal individually.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final IntervalExpression iexpr) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final IsNullExpression isNullExpression) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final JdbcNamedParameter jdbcNamedParameter) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final JdbcParameter jdbcParameter) {
        // Bind placeholders carry no literal value to append, and they throw like any other
        // unsupported node.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final JsonExpression jsonExpr) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final KeepExpression keepExpression) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final LikeExpression likeExpression) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final LongValue longValue) {
        // LongValue.getValue() returns a primitive long, which is autoboxed to a Long before it
        // goes into the list of Object. Consumers should therefore compare elements against Long
        // and not Integer: a literal 7 yields Long.valueOf(7).
        values.add(longValue.getValue());
    }

    @Override
    public void visit(final Matches matches) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final MinorThan minorThan) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final MinorThanEquals minorThanEquals) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final Modulo modulo) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final Multiplication multiplication) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final MySQLGroupConcat groupConcat) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final Column tableColumn) {
        // A column reference has no value of its own to append, so naming a column where a value
        // is expected fails here.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final NotEqualsTo notEqualsTo) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final NullValue nullValue) {
        // SQL NULL is not mapped to a null list element. It throws instead, so the list never
        // holds null as a result of this visitor.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final NumericBind bind) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final OracleHierarchicalExpression oexpr) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final OracleHint hint) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final OrExpression orExpression) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final Parenthesis parenthesis) {
        // Even a literal wrapped in parentheses, such as (3), is refused instead of being
        // unwrapped, so callers must hand over unparenthesised literals.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final RegExpMatchOperator rexpr) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final RegExpMySQLOperator regExpMySQLOperator) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final RowConstructor rowConstructor) {
        // Row constructors are refused, so a tuple such as (1, 'a') cannot be collected in one
        // call and its elements must be dispatched one by one.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final SignedExpression signedExpression) {
        // If the parser represents a signed number such as -5 as a SignedExpression around the
        // literal, the value reaches this handler and fails instead of being appended.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final StringValue stringValue) {
        // The text that StringValue.getValue() returns is appended unchanged as a String, with no
        // trimming, conversion or type inference. So the literal '42' ends up as the String "42"
        // and not as a number.
        values.add(stringValue.getValue());
    }

    @Override
    public void visit(final SubSelect subSelect) {
        // Subqueries are not evaluated, so their results can never enter the list.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final Subtraction subtraction) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final TimeKeyExpression timeKeyExpression) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final TimestampValue timestampValue) {
        // Timestamp literals throw like the other temporal types.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final TimeValue timeValue) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final UserVariable var) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final WhenClause whenClause) {
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

    @Override
    public void visit(final WithinGroupExpression wgexpr) {
        // Each throwing handler uses the same message text, so the exception alone does not tell
        // which node type was met. A caller reporting the failure should record the expression it
        // dispatched.
        throw new UnsupportedOperationException("Not implemented, or not supported.");
    }

}
