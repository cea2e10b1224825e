/*
 * Recursive-descent parser for predicate expressions: it reads tokens from an
 * NSPredicateParserTokenManager, builds a node tree through jjtree, and returns the ROOT node from
 * root(). Each grammar method consumes tokens with consumeToken and picks among alternatives by
 * calling a lookahead method. A lookahead method runs a matching scan method over the next two
 * tokens without consuming them. The field token is the last consumed token, and its next links
 * form one buffer that consuming, scanning and getToken all share. Every lookahead call is
 * recorded in jj2Rtns. When consumeToken meets an unexpected kind, generateParseException replays
 * the recorded scans to list the token kinds that would have been accepted.
 */
package tv.galmefen.predicate;

import java.io.InputStream;
import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ComparisonNode;
import unnamed.LookaheadCall;

/**
 * tokenImage, passed to ParseException in generateParseException, is not declared in this class,
 * so it comes from one of the two implemented interfaces.
 */
public class NSPredicateParser implements NSPredicateParserConstants, NSPredicateParserTreeConstants {
	/**
	 * Node stack shared by all node-building methods: each opens a scope on it, then either closes
	 * the scope or clears it on failure. Only the ReInit methods reset it; a new parser gets a
	 * fresh one from this initializer.
	 */
	protected JJTNSPredicateParserState jjtree = new JJTNSPredicateParserState();
	/**
	 * Parses a single predicate from standard input and discards the tree; a syntax error
	 * propagates as ParseException.
	 */
	public static void main(String args[]) throws ParseException {
		NSPredicateParser parser = new NSPredicateParser(System.in);
		parser.root();
	}

	/**
	 * Parses one complete predicate and returns the ROOT node, which on close receives as children
	 * whatever nodes Predicate left on the jjtree stack.
	 */
	final public SimpleNode root() throws ParseException {
		/*@bgen(jjtree) ROOT */
		final ROOT jjtn000 = new ROOT(0);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		try {
			Predicate();
			// The parse succeeds only when a token of kind 0 follows the predicate; any other kind
			// makes consumeToken throw.
			consumeToken(0);
			/*@bgen(jjtree)*/
		} catch (final Throwable jjte000) {
			// jjtc000 still true means the node was never closed, so clearNodeScope discards it
			// along with the nodes pushed since openNodeScope. If it was already closed, it sits
			// on the stack and popNode removes it. The same cleanup appears in every method below
			// that has this catch.
			if (jjtc000) {
				jjtree.clearNodeScope(jjtn000);
				jjtc000 = false;
			} else {
				jjtree.popNode();
			}
			// The checks rethrow the caught Throwable with its own type: first unchecked
			// exceptions, then ParseException, and anything left is cast to Error.
			if (jjte000 instanceof RuntimeException) {
				{
					if (true) throw (RuntimeException)jjte000;
				}
			}
			if (jjte000 instanceof ParseException) {
				{
					if (true) throw (ParseException)jjte000;
				}
			}
			{
				if (true) throw (Error)jjte000;
			}
		} finally {
			// Runs for the success path only in practice, because the catch sets jjtc000 to false
			// after clearing the node.
			if (jjtc000) {
				jjtree.closeNodeScope(jjtn000,  true);
			}
		}
		/*@egen*/
		{
			if (true) return jjtn000;
		}
		throw new Error("Missing return statement in function");
	}

	/**
	 * Parses a SimplePredicate followed by any number of tails. Each tail is a connective token of
	 * kind 54 or 53 and then another SimplePredicate, and all of them are collected under one
	 * CompoundPredicate node.
	 */
	final public void Predicate() throws ParseException {
		/*@bgen(jjtree) CompoundPredicate */
		final CompoundPredicate jjtn000 = new CompoundPredicate(1);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		try {
			SimplePredicate();
			label_1:
			while (true) {
				// The loop continues only while a two-token lookahead finds a kind 54 or 53 token
				// followed by a token that can start a SimplePredicate.
				if (lookaheadPredicateChain(2)) {
					;
				} else {
					break label_1;
				}
				if (lookaheadAndTail(2)) {
					final Token tok = consumeToken(54);
					SimplePredicate();
					// setKind runs once per tail, so the node keeps the kind of the last
					// connective read: for the tokens a 54 b 53 c it ends with kind 53.
					jjtn000.setKind(tok.kind);
				} else if (lookaheadOrTail(2)) {
					final Token tok = consumeToken(53);
					SimplePredicate();
					jjtn000.setKind(tok.kind);
				} else {
					// Taken when neither branch lookahead matches. consumeToken(-1) raises the
					// detailed ParseException; the bare throw after it runs only if a token of
					// kind -1 were matched. Every other method ends its choices the same way.
					consumeToken(-1);
					throw new ParseException();
				}
			}
			/*@bgen(jjtree)*/
		} catch (final Throwable jjte000) {
			if (jjtc000) {
				jjtree.clearNodeScope(jjtn000);
				jjtc000 = false;
			} else {
				jjtree.popNode();
			}
			if (jjte000 instanceof RuntimeException) {
				{
					if (true) throw (RuntimeException)jjte000;
				}
			}
			if (jjte000 instanceof ParseException) {
				{
					if (true) throw (ParseException)jjte000;
				}
			}
			{
				if (true) throw (Error)jjte000;
			}
		} finally {
			if (jjtc000) {
				// With fewer than two children, no CompoundPredicate is made and the single child
				// stays on the stack for the caller, so a lone comparison is not wrapped. For a 54
				// b, the node takes both operands.
				jjtree.closeNodeScope(jjtn000,  jjtree.nodeArity() > 1);
			}
		}
		/*@egen*/
	}

	/**
	 * Tries, in order, a predicate wrapped in kinds 12 and 13, a comparison, and a negation. The
	 * wrapping tokens add no node, so a grouped predicate contributes exactly the nodes its inner
	 * Predicate leaves.
	 */
	final public void SimplePredicate() throws ParseException {
		if (lookaheadGroupOpen(2)) {
			consumeToken(12);
			Predicate();
			consumeToken(13);
		} else if (lookaheadComparisonExpr(2)) {
			ComparisonPredicate();
		} else if (lookaheadNotExpr(2)) {
			NotPredicate();
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
	}

	final public void NotPredicate() throws ParseException {
		/*@bgen(jjtree) NotPredicate */
		final NotPredicate jjtn000 = new NotPredicate(3);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		try {
			consumeToken(52);
			// The operand is a whole Predicate rather than a SimplePredicate, so for 52 a 54 b the
			// negation covers the chain: one NotPredicate whose single child is the
			// CompoundPredicate.
			Predicate();
			/*@bgen(jjtree)*/
		} catch (final Throwable jjte000) {
			if (jjtc000) {
				jjtree.clearNodeScope(jjtn000);
				jjtc000 = false;
			} else {
				jjtree.popNode();
			}
			if (jjte000 instanceof RuntimeException) {
				{
					if (true) throw (RuntimeException)jjte000;
				}
			}
			if (jjte000 instanceof ParseException) {
				{
					if (true) throw (ParseException)jjte000;
				}
			}
			{
				if (true) throw (Error)jjte000;
			}
		} finally {
			if (jjtc000) {
				jjtree.closeNodeScope(jjtn000,  true);
			}
		}
		/*@egen*/
	}

	/**
	 * Builds a ComparisonNode in one of two forms. The first is Expression, Operation, Expression.
	 * The second is a prefix token of kind 44 to 47 followed by a nested ComparisonPredicate.
	 */
	final public void ComparisonPredicate() throws ParseException {
		/*@bgen(jjtree) ComparisonNode */
		final ComparisonNode jjtn000 = new ComparisonNode(4);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		try {
			// The first form is tested first, so a prefix kind is taken only when the scan for an
			// Expression followed by an Operation fails.
			if (lookaheadComparisonStart(2)) {
				Expression();
				Operation();
				Expression();
			} else if (lookaheadComparisonRest(2)) {
				Token tok = null;
				// Slots 6 to 9 decide which of the four prefix kinds is present; the one consumed
				// becomes the node's kind.
				if (lookaheadOp44(2)) {
					tok = consumeToken(44);
				} else if (lookaheadOp45(2)) {
					tok = consumeToken(45);
				} else if (lookaheadOp46(2)) {
					tok = consumeToken(46);
				} else if (lookaheadOp47(2)) {
					tok = consumeToken(47);
				} else {
					consumeToken(-1);
					throw new ParseException();
				}
				ComparisonPredicate();
				// The prefixed form closes its node unconditionally, so whatever the nested
				// comparison left on the stack becomes its children. The prefix kind is recorded
				// only after that.
				jjtree.closeNodeScope(jjtn000, true);
				jjtc000 = false;
				jjtn000.setKind(tok.kind);
			} else {
				consumeToken(-1);
				throw new ParseException();
			}
			/*@bgen(jjtree)*/
		} catch (final Throwable jjte000) {
			if (jjtc000) {
				jjtree.clearNodeScope(jjtn000);
				jjtc000 = false;
			} else {
				jjtree.popNode();
			}
			if (jjte000 instanceof RuntimeException) {
				{
					if (true) throw (RuntimeException)jjte000;
				}
			}
			if (jjte000 instanceof ParseException) {
				{
					if (true) throw (ParseException)jjte000;
				}
			}
			{
				if (true) throw (Error)jjte000;
			}
		} finally {
			if (jjtc000) {
				// In the first form, the node is made only when more than one child was pushed.
				// Operation always pushes an Op, so the operands decide. For 51 28 51, the
				// literals push nothing, so no ComparisonNode appears and the Op is left for the
				// caller.
				jjtree.closeNodeScope(jjtn000,  jjtree.nodeArity() > 1);
			}
		}
		/*@egen*/
	}

	/**
	 * Builds an Op node whose kind is the operator token. The operator is either one of kinds 28
	 * to 34, or an aggregate token from AggregateOp that may be followed by a bracketed kind 74
	 * token.
	 */
	final public void Operation() throws ParseException {
		/*@bgen(jjtree) Op */
		final Op jjtn000 = new Op(5);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		try {
			Token tok = null;
			if (lookaheadOp28(2)) {
				tok = consumeToken(28);
			} else if (lookaheadOp29(2)) {
				tok = consumeToken(29);
			} else if (lookaheadOp30(2)) {
				tok = consumeToken(30);
			} else if (lookaheadOp31(2)) {
				tok = consumeToken(31);
			} else if (lookaheadOp32(2)) {
				tok = consumeToken(32);
			} else if (lookaheadOp33(2)) {
				tok = consumeToken(33);
			} else if (lookaheadOp34(2)) {
				tok = consumeToken(34);
			} else if (lookaheadAggregateChoice(2)) {
				tok = AggregateOp();
				// The bracket suffix is consumed as 14, 74, 15 but not stored; the Op keeps the
				// aggregate token's kind, not that of the token inside the brackets.
				if (lookaheadIndexSuffix(2)) {
					consumeToken(14);
					consumeToken(74);
					consumeToken(15);
				}
			} else {
				consumeToken(-1);
				throw new ParseException();
			}
			// Any failure before this point leaves jjtc000 true, so the catch clears the node
			// instead of popping it.
			jjtree.closeNodeScope(jjtn000, true);
			jjtc000 = false;
			jjtn000.setKind(tok.kind);
			/*@bgen(jjtree)*/
		} catch (final Throwable jjte000) {
			if (jjtc000) {
				jjtree.clearNodeScope(jjtn000);
				jjtc000 = false;
			} else {
				jjtree.popNode();
			}
			if (jjte000 instanceof RuntimeException) {
				{
					if (true) throw (RuntimeException)jjte000;
				}
			}
			if (jjte000 instanceof ParseException) {
				{
					if (true) throw (ParseException)jjte000;
				}
			}
			{
				if (true) throw (Error)jjte000;
			}
		} finally {
			if (jjtc000) {
				jjtree.closeNodeScope(jjtn000,  true);
			}
		}
		/*@egen*/
	}

	/**
	 * Returns the consumed token instead of building a node, so Operation can copy its kind. Kinds
	 * are tested in the order 42, 43, 35, 36, 37, 38.
	 */
	final public Token AggregateOp() throws ParseException {
		Token tok = null;
		if (lookaheadOp42(2)) {
			tok = consumeToken(42);
		} else if (lookaheadOp43(2)) {
			tok = consumeToken(43);
		} else if (lookaheadOp35(2)) {
			tok = consumeToken(35);
		} else if (lookaheadOp36(2)) {
			tok = consumeToken(36);
		} else if (lookaheadOp37(2)) {
			tok = consumeToken(37);
		} else if (lookaheadOp38(2)) {
			tok = consumeToken(38);
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
		{
			if (true) return tok;
		}
		throw new Error("Missing return statement in function");
	}

	/**
	 * Parses a SimpleExpression followed by any number of tails, each either a BinaryOp or a kind
	 * 22 token before another SimpleExpression. No node is added, so the operands' nodes land flat
	 * on the enclosing scope and operator tokens leave no trace.
	 */
	final public void Expression() throws ParseException {
		SimpleExpression();
		label_2:
		while (true) {
			// The loop runs while the lookahead sees an operator token followed by a token that
			// can start another operand.
			if (lookaheadExprPart(2)) {
				;
			} else {
				break label_2;
			}
			if (lookaheadBinaryTail(2)) {
				BinaryOp();
				SimpleExpression();
			} else if (lookaheadOp22Tail(2)) {
				consumeToken(22);
				SimpleExpression();
			} else {
				consumeToken(-1);
				throw new ParseException();
			}
		}
	}

	/**
	 * Tries the alternatives in a fixed order: parenthesised Expression, function call,
	 * assignment, indexed access, literal value, kind 24 before an Expression, bare Identifier,
	 * and Identifier after kind 21. The first matching two-token lookahead wins, so an earlier
	 * alternative shadows a later one that shares its first two tokens.
	 */
	final public void SimpleExpression() throws ParseException {
		if (lookaheadParenOrStart(2)) {
			consumeToken(12);
			Expression();
			consumeToken(13);
		} else if (lookaheadFunctionExpr(2)) {
			FunctionExpression();
		} else if (lookaheadAssignment(2)) {
			AssignmentExpression();
		} else if (lookaheadIndexExpr(2)) {
			IndexExpression();
		} else if (lookaheadValueExpr(2)) {
			ValueExpression();
		} else if (lookaheadOp24Alt(2)) {
			consumeToken(24);
			Expression();
		} else if (lookaheadIdentifierOnly(2)) {
			Identifier();
		} else if (lookaheadPrefixedIdentifier(2)) {
			consumeToken(21);
			Identifier();
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
	}

	/**
	 * Consumes one operator token, tested in the order 23, 24, 26, 25, 27, and builds no node.
	 */
	final public void BinaryOp() throws ParseException {
		if (lookaheadOp23(2)) {
			consumeToken(23);
		} else if (lookaheadOp24(2)) {
			consumeToken(24);
		} else if (lookaheadOp26(2)) {
			consumeToken(26);
		} else if (lookaheadOp25(2)) {
			consumeToken(25);
		} else if (lookaheadOp27(2)) {
			consumeToken(27);
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
	}

	/**
	 * Parses a FunctionName, kind 12, zero or more Expressions separated by kind 18, and then kind
	 * 13. No node is built here beyond those of the arguments.
	 */
	final public void FunctionExpression() throws ParseException {
		FunctionName();
		consumeToken(12);
		// When the token after kind 12 cannot start an Expression, for example kind 13 itself, the
		// argument list is empty.
		if (lookaheadFunctionArgs(2)) {
			Expression();
			label_3:
			while (true) {
				if (lookaheadFunctionArgTail(2)) {
					;
				} else {
					break label_3;
				}
				consumeToken(18);
				Expression();
			}
		} else {
			;
		}
		consumeToken(13);
	}

	/**
	 * Accepts any one of the nineteen kinds 55 through 73 and builds no node, so the tree does not
	 * keep which function token was read.
	 */
	final public void FunctionName() throws ParseException {
		if (lookaheadFunc55(2)) {
			consumeToken(55);
		} else if (lookaheadFunc56(2)) {
			consumeToken(56);
		} else if (lookaheadFunc57(2)) {
			consumeToken(57);
		} else if (lookaheadFunc58(2)) {
			consumeToken(58);
		} else if (lookaheadFunc59(2)) {
			consumeToken(59);
		} else if (lookaheadFunc60(2)) {
			consumeToken(60);
		} else if (lookaheadFunc61(2)) {
			consumeToken(61);
		} else if (lookaheadFunc62(2)) {
			consumeToken(62);
		} else if (lookaheadFunc63(2)) {
			consumeToken(63);
		} else if (lookaheadFunc64(2)) {
			consumeToken(64);
		} else if (lookaheadFunc65(2)) {
			consumeToken(65);
		} else if (lookaheadFunc66(2)) {
			consumeToken(66);
		} else if (lookaheadFunc67(2)) {
			consumeToken(67);
		} else if (lookaheadFunc68(2)) {
			consumeToken(68);
		} else if (lookaheadFunc69(2)) {
			consumeToken(69);
		} else if (lookaheadFunc70(2)) {
			consumeToken(70);
		} else if (lookaheadFunc71(2)) {
			consumeToken(71);
		} else if (lookaheadFunc72(2)) {
			consumeToken(72);
		} else if (lookaheadFunc73(2)) {
			consumeToken(73);
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
	}

	/**
	 * Parses PredicateVar, kind 11, then an Expression; only the Identifier inside PredicateVar
	 * and the Expression's nodes are pushed.
	 */
	final public void AssignmentExpression() throws ParseException {
		PredicateVar();
		consumeToken(11);
		Expression();
	}

	/**
	 * The kind 19 token leaves no node; only the following Identifier does.
	 */
	final public void PredicateVar() throws ParseException {
		consumeToken(19);
		Identifier();
	}

	/**
	 * Pushes an Identifier node that carries the image of a kind 75 token.
	 */
	final public void Identifier() throws ParseException {
		/*@bgen(jjtree) Identifier */
		final Identifier jjtn000 = new Identifier(6);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		try {
			final Token tok = consumeToken(75);
			jjtree.closeNodeScope(jjtn000,  true);
			jjtc000 = false;
			jjtn000.setName(tok.image);
			/*@bgen(jjtree)*/
		} finally {
			// There is no catch here. If consumeToken fails, jjtc000 is still true, so this
			// finally closes the node onto the stack before the ParseException propagates.
			if (jjtc000) {
				jjtree.closeNodeScope(jjtn000,  true);
			}
		}
		/*@egen*/
	}

	/**
	 * Parses an identifier-based collection followed by an index in kinds 14 and 15. The index is
	 * a kind 5 token after ArrayExpression, any Expression after DictionaryExpression, or kind 39,
	 * 40 or 41 after AggregateExpression. The kind 5, 39, 40 and 41 tokens are not stored in any
	 * node.
	 */
	final public void IndexExpression() throws ParseException {
		if (lookaheadArrayIndex(2)) {
			ArrayExpression();
			consumeToken(14);
			consumeToken(5);
			consumeToken(15);
		} else if (lookaheadDictionaryIndex(2)) {
			DictionaryExpression();
			consumeToken(14);
			Expression();
			consumeToken(15);
		} else if (lookaheadAggregateIndex39(2)) {
			AggregateExpression();
			consumeToken(14);
			consumeToken(39);
			consumeToken(15);
		} else if (lookaheadAggregateIndex40(2)) {
			AggregateExpression();
			consumeToken(14);
			consumeToken(40);
			consumeToken(15);
		} else if (lookaheadAggregateIndex41(2)) {
			AggregateExpression();
			consumeToken(14);
			consumeToken(41);
			consumeToken(15);
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
	}

	/**
	 * Both alternatives reduce to a single Identifier, tested as array first.
	 */
	final public void AggregateExpression() throws ParseException {
		if (lookaheadArrayExpr(2)) {
			ArrayExpression();
		
		} else if (lookaheadDictionaryExpr(2)) {
			DictionaryExpression();
		
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
	}

	final public void ArrayExpression() throws ParseException {
		Identifier();
	}

	final public void DictionaryExpression() throws ParseException {
		Identifier();
	}

	/**
	 * Chooses a single literal or a literal aggregate wrapped in kinds 16 and 17.
	 */
	final public void ValueExpression() throws ParseException {
		if (lookaheadLiteralValue(2)) {
			LiteralValue();
		} else if (lookaheadLiteralAggregate(2)) {
			LiteralAggregate();
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
	}

	/**
	 * Tries string, number, format argument, variable and boolean, then the single kinds 48 and
	 * 51, which are handled inline.
	 */
	final public void LiteralValue() throws ParseException {
		if (lookaheadStringValue(2)) {
			StringValue();
		} else if (lookaheadNumericValue(2)) {
			NumericValue();
		} else if (lookaheadPredicateArg(2)) {
			PredicateArg();
		} else if (lookaheadPredicateVar(2)) {
			PredicateVar();
		} else if (lookaheadBooleanValue(2)) {
			BooleanValue();
		} else if (lookaheadOp48(2)) {
			/*@bgen(jjtree) StringValue */
			final StringValue jjtn000 = new StringValue(7);
			boolean jjtc000 = true;
			jjtree.openNodeScope(jjtn000);
			/*@egen*/
			try {
				// Kind 48 yields a StringValue node whose value is never set, unlike
				// StringValue(), which sets one from the decoded characters.
				consumeToken(48);
			} catch (final Throwable jjte000) {
				if (jjte000 instanceof RuntimeException) {
					{
						if (true) throw (RuntimeException)jjte000;
					}
				}
				if (jjte000 instanceof ParseException) {
					{
						if (true) throw (ParseException)jjte000;
					}
				}
				{
					if (true) throw (Error)jjte000;
				}
			} finally {
				if (jjtc000) {
					jjtree.closeNodeScope(jjtn000,  true);
				}
			}
			/*@egen*/
		} else if (lookaheadOp51(2)) {
			// Kind 51 is consumed without pushing any node.
			consumeToken(51);
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
	}

	/**
	 * Builds an Array node from kind 16, an optional list of Expressions separated by kind 18, and
	 * kind 17. Every node the items push becomes a child, so 16 17 yields an Array with no
	 * children.
	 */
	final public void LiteralAggregate() throws ParseException {
		/*@bgen(jjtree) Array */
		final Array jjtn000 = new Array(8);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		try {
			consumeToken(16);
			if (lookaheadAggregateItems(2)) {
				Expression();
				label_4:
				while (true) {
					if (lookaheadAggregateItemTail(2)) {
						;
					} else {
						break label_4;
					}
					consumeToken(18);
					Expression();
				}
			} else {
				;
			}
			consumeToken(17);
			/*@bgen(jjtree)*/
		} catch (final Throwable jjte000) {
			if (jjtc000) {
				jjtree.clearNodeScope(jjtn000);
				jjtc000 = false;
			} else {
				jjtree.popNode();
			}
			if (jjte000 instanceof RuntimeException) {
				{
					if (true) throw (RuntimeException)jjte000;
				}
			}
			if (jjte000 instanceof ParseException) {
				{
					if (true) throw (ParseException)jjte000;
				}
			}
			{
				if (true) throw (Error)jjte000;
			}
		} finally {
			if (jjtc000) {
				jjtree.closeNodeScope(jjtn000,  true);
			}
		}
		/*@egen*/
	}

	/**
	 * Pushes a BoolValue that is true for kind 49 and false for kind 50. With no catch, a failure
	 * leaves through the finally, which closes the still-open node first.
	 */
	final public void BooleanValue() throws ParseException {
		/*@bgen(jjtree) BoolValue */
		final BoolValue jjtn000 = new BoolValue(9);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		try {
			if (lookaheadOp49(2)) {
				consumeToken(49);
				jjtree.closeNodeScope(jjtn000,  true);
				jjtc000 = false;
				jjtn000.setValue(true);
			} else if (lookaheadOp50(2)) {
				consumeToken(50);
				jjtree.closeNodeScope(jjtn000,  true);
				jjtc000 = false;
				jjtn000.setValue(false);
			} else {
				consumeToken(-1);
				throw new ParseException();
			}
		} finally {
			if (jjtc000) {
				jjtree.closeNodeScope(jjtn000,  true);
			}
		}
	}

	final public void NumericValue() throws ParseException {
		/*@bgen(jjtree) IntValue */
		final IntValue jjtn000 = new IntValue(10);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		try {
			final Token tok = consumeToken(5);
			jjtree.closeNodeScope(jjtn000,  true);
			jjtc000 = false;
			// parseInt runs after the node is closed. An image outside the int range, such as
			// 3000000000, throws NumberFormatException with the IntValue already on the stack and
			// no value set. jjtc000 is false by then, so the finally does not close the node
			// again.
			jjtn000.setValue(Integer.parseInt(tok.image));
			/*@bgen(jjtree)*/
		} finally {
			if (jjtc000) {
				jjtree.closeNodeScope(jjtn000,  true);
			}
		}
		/*@egen*/
	}

	/**
	 * Kind 20 followed by a FormatArg; neither token leaves a node.
	 */
	final public void PredicateArg() throws ParseException {
		consumeToken(20);
		FormatArg();
	}

	/**
	 * Accepts kind 21, 20 or 76 after the leading kind 20, so the pair 20 20 is a complete
	 * PredicateArg.
	 */
	final public void FormatArg() throws ParseException {
		if (lookaheadOp21(2)) {
			consumeToken(21);
		} else if (lookaheadOp20(2)) {
			consumeToken(20);
		} else if (lookaheadOp76(2)) {
			consumeToken(76);
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
	}

	/**
	 * Builds a StringValue from kind 6, any number of character tokens decoded by getChar, and
	 * kind 8. For 6 9 9 8 with images a and b, the value is ab.
	 */
	final public void StringValue() throws ParseException {
		/*@bgen(jjtree) StringValue */
		final StringValue jjtn000 = new StringValue(7);
		boolean jjtc000 = true;
		jjtree.openNodeScope(jjtn000);
		/*@egen*/
		final StringBuilder str = new StringBuilder();
		try {
			consumeToken(6);
			label_5:
			while (true) {
				// Each pass needs a kind 9 or 10 token next. On anything else the loop ends, and
				// consumeToken(8) decides whether the string is closed.
				if (lookaheadStringChar(2)) {
					;
				} else {
					break label_5;
				}
				getChar(str);
			}
			consumeToken(8);
			jjtree.closeNodeScope(jjtn000,  true);
			jjtc000 = false;
			// The value is set only after the closing kind 8 was consumed. A string without it
			// fails earlier, while jjtc000 is still true, so the catch clears the node and nothing
			// is left behind.
			jjtn000.setValue(str.toString());
		} catch (final Throwable jjte000) {
			if (jjtc000) {
				jjtree.clearNodeScope(jjtn000);
				jjtc000 = false;
			} else {
				jjtree.popNode();
			}
			if (jjte000 instanceof RuntimeException) {
				{
					if (true) throw (RuntimeException)jjte000;
				}
			}
			if (jjte000 instanceof ParseException) {
				{
					if (true) throw (ParseException)jjte000;
				}
			}
			{
				if (true) throw (Error)jjte000;
			}
		} finally {
			if (jjtc000) {
				jjtree.closeNodeScope(jjtn000,  true);
			}
		}
	}

	/**
	 * Decodes one kind 9 or kind 10 token and appends the result to str.
	 */
	final public void getChar(StringBuilder str) throws ParseException {
		Token tok = null;
		if (lookaheadOp9(2)) {
			tok = consumeToken(9);
		} else if (lookaheadOp10(2)) {
			tok = consumeToken(10);
		} else {
			consumeToken(-1);
			throw new ParseException();
		}
		// A one-character image is appended as is. An image of two to five characters is decoded
		// by the character at index 1: a two-character image ending in t gives a tab, and one
		// ending in a backslash gives a backslash.
		if (tok.image.length() < 2) {
			str.append(tok.image.charAt(0));
		} else if (tok.image.length() < 6) {
			/* Escaped character */
			switch (tok.image.charAt(1)) {
			case 'n':
				str.append('\n');
				break;
			case 'r':
				str.append('\r');
				break;
			case 't':
				str.append('\t');
				break;
			case 'b':
				str.append('\b');
				break;
			case 'f':
				str.append('\f');
				break;
			default:
				str.append(tok.image.charAt(1));
			}
		}
	}

	/**
	 * Reports whether an and/or tail starts at the token after token, without consuming anything.
	 * Every lookahead method below has this shape, differing only in the scan method it calls and
	 * the jj2Rtns slot it records.
	 */
	private boolean lookaheadPredicateChain(int _lookaheadIndex) {
		// The argument is the depth budget; every call site passes 2. matchKind lowers it each
		// time the scan fetches past lookaheadAnchor.
		lookaheadDepth = _lookaheadIndex;
		// Both cursors start on the last consumed token, so the scan's first matchKind call is at
		// the frontier and is charged against the budget.
		lookaheadAnchor = lookaheadToken = token;

		try {
			// Scan methods return true on failure, so the result is negated. A scan that matches a
			// token with the budget spent throws jjLs instead, which also counts as success.
			return !scanPredicateChain();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			// Runs whether the scan failed, passed or threw, recording slot 0 so
			// collectExpectedKinds can replay this lookahead after a parse error.
			saveLookahead(0, _lookaheadIndex);
		}
	}

	private boolean lookaheadAndTail(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanAndTail();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(1, _lookaheadIndex);
		}
	}

	private boolean lookaheadOrTail(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOrTail();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(2, _lookaheadIndex);
		}
	}

	private boolean lookaheadGroupOpen(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanGroupedPredicate();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(3, _lookaheadIndex);
		}
	}

	private boolean lookaheadComparisonExpr(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanComparisonAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(4, _lookaheadIndex);
		}
	}

	private boolean lookaheadNotExpr(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanNotPredicateAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(5, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp44(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp44();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(6, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp45(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp45();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(7, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp46(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp46();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(8, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp47(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp47();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(9, _lookaheadIndex);
		}
	}

	/**
	 * Slots 10 and 11 choose between ComparisonPredicate's two forms; slot 12 checks for the
	 * bracket suffix after an aggregate operator.
	 */
	private boolean lookaheadComparisonStart(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanComparisonStart();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(10, _lookaheadIndex);
		}
	}

	private boolean lookaheadComparisonRest(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanComparisonRest();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(11, _lookaheadIndex);
		}
	}

	private boolean lookaheadIndexSuffix(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanIndexSuffix();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(12, _lookaheadIndex);
		}
	}

	/**
	 * Slots 13 through 19 test kinds 28 to 34 for Operation, and slot 20 tests the aggregate
	 * operator branch.
	 */
	private boolean lookaheadOp28(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp28();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(13, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp29(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp29();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(14, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp30(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp30();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(15, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp31(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp31();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(16, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp32(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp32();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(17, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp33(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp33();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(18, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp34(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp34();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(19, _lookaheadIndex);
		}
	}

	private boolean lookaheadAggregateChoice(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanAggregateOperation();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(20, _lookaheadIndex);
		}
	}

	/**
	 * Slots 21 through 26 serve AggregateOp in its own testing order: kinds 42, 43, 35, 36, 37,
	 * 38.
	 */
	private boolean lookaheadOp42(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp42();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(21, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp43(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp43();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(22, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp35(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp35();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(23, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp36(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp36();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(24, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp37(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp37();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(25, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp38(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp38();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(26, _lookaheadIndex);
		}
	}

	/**
	 * Slots 27 to 29 drive the tail loop in Expression: first whether any tail follows, then which
	 * kind it is.
	 */
	private boolean lookaheadExprPart(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanExpressionTail();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(27, _lookaheadIndex);
		}
	}

	private boolean lookaheadBinaryTail(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanBinaryTail();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(28, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp22Tail(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp22Tail();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(29, _lookaheadIndex);
		}
	}

	/**
	 * Slots 30 to 37 are SimpleExpression's eight alternatives, in the order it tests them.
	 */
	private boolean lookaheadParenOrStart(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanParenExpression();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(30, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunctionExpr(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunctionExpressionAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(31, _lookaheadIndex);
		}
	}

	private boolean lookaheadAssignment(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanAssignmentAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(32, _lookaheadIndex);
		}
	}

	private boolean lookaheadIndexExpr(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanIndexExpressionAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(33, _lookaheadIndex);
		}
	}

	private boolean lookaheadValueExpr(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanValueExpressionAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(34, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp24Alt(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp24Expression();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(35, _lookaheadIndex);
		}
	}

	private boolean lookaheadIdentifierOnly(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanIdentifierAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(36, _lookaheadIndex);
		}
	}

	private boolean lookaheadPrefixedIdentifier(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanPrefixedIdentifier();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(37, _lookaheadIndex);
		}
	}

	/**
	 * Slots 38 to 42 serve BinaryOp; slot 40 tests kind 26 and slot 41 kind 25, following
	 * BinaryOp's order.
	 */
	private boolean lookaheadOp23(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp23();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(38, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp24(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp24();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(39, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp26(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp26();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(40, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp25(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp25();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(41, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp27(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp27();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(42, _lookaheadIndex);
		}
	}

	/**
	 * Slot 43 continues FunctionExpression's argument loop, and slot 44 decides whether any
	 * argument is present.
	 */
	private boolean lookaheadFunctionArgTail(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunctionArgTail();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(43, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunctionArgs(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunctionArgs();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(44, _lookaheadIndex);
		}
	}

	/**
	 * Slots 45 through 63 map one-to-one onto function kinds 55 through 73, each slot number being
	 * the kind minus 10.
	 */
	private boolean lookaheadFunc55(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc55();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(45, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc56(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc56();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(46, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc57(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc57();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(47, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc58(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc58();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(48, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc59(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc59();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(49, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc60(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc60();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(50, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc61(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc61();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(51, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc62(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc62();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(52, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc63(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc63();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(53, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc64(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc64();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(54, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc65(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc65();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(55, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc66(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc66();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(56, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc67(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc67();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(57, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc68(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc68();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(58, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc69(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc69();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(59, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc70(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc70();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(60, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc71(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc71();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(61, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc72(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc72();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(62, _lookaheadIndex);
		}
	}

	private boolean lookaheadFunc73(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanFunc73();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(63, _lookaheadIndex);
		}
	}

	/**
	 * Slots 64 to 68 pick IndexExpression's branch, and slots 69 and 70 pick
	 * AggregateExpression's.
	 */
	private boolean lookaheadArrayIndex(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanArrayIndex();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(64, _lookaheadIndex);
		}
	}

	private boolean lookaheadDictionaryIndex(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanDictionaryIndex();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(65, _lookaheadIndex);
		}
	}

	private boolean lookaheadAggregateIndex39(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanAggregateIndex39();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(66, _lookaheadIndex);
		}
	}

	private boolean lookaheadAggregateIndex40(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanAggregateIndex40();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(67, _lookaheadIndex);
		}
	}

	private boolean lookaheadAggregateIndex41(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanAggregateIndex41();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(68, _lookaheadIndex);
		}
	}

	private boolean lookaheadArrayExpr(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanArrayAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(69, _lookaheadIndex);
		}
	}

	private boolean lookaheadDictionaryExpr(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanDictionaryAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(70, _lookaheadIndex);
		}
	}

	/**
	 * Slots 71 and 72 serve ValueExpression, 73 to 79 LiteralValue, 80 and 81 LiteralAggregate's
	 * item list, and 82 and 83 the two boolean kinds.
	 */
	private boolean lookaheadLiteralValue(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanLiteralValueAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(71, _lookaheadIndex);
		}
	}

	private boolean lookaheadLiteralAggregate(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanLiteralAggregateAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(72, _lookaheadIndex);
		}
	}

	private boolean lookaheadStringValue(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanStringValueAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(73, _lookaheadIndex);
		}
	}

	private boolean lookaheadNumericValue(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanNumericValueAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(74, _lookaheadIndex);
		}
	}

	private boolean lookaheadPredicateArg(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanPredicateArgAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(75, _lookaheadIndex);
		}
	}

	private boolean lookaheadPredicateVar(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanPredicateVarAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(76, _lookaheadIndex);
		}
	}

	private boolean lookaheadBooleanValue(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanBooleanValueAlt();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(77, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp48(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp48();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(78, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp51(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp51();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(79, _lookaheadIndex);
		}
	}

	private boolean lookaheadAggregateItemTail(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanAggregateItemTail();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(80, _lookaheadIndex);
		}
	}

	private boolean lookaheadAggregateItems(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanAggregateItems();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(81, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp49(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp49();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(82, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp50(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp50();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(83, _lookaheadIndex);
		}
	}

	/**
	 * Slots 84 to 86 serve FormatArg, 87 the character loop in StringValue, and 88 and 89 the two
	 * character kinds in getChar.
	 */
	private boolean lookaheadOp21(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp21();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(84, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp20(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp20();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(85, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp76(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp76();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(86, _lookaheadIndex);
		}
	}

	private boolean lookaheadStringChar(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanStringChar();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(87, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp9(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp9();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(88, _lookaheadIndex);
		}
	}

	private boolean lookaheadOp10(int _lookaheadIndex) {
		lookaheadDepth = _lookaheadIndex;
		lookaheadAnchor = lookaheadToken = token;

		try {
			return !scanOp10();
		} catch (final LookaheadSuccess e) {
			return true;
		} finally {
			saveLookahead(89, _lookaheadIndex);
		}
	}

	/**
	 * Scan methods use an inverted result: true means the input did not match, false means it did.
	 * A single-kind scan is just matchKind, which already returns true on a mismatch.
	 */
	private boolean scanOp44() {
		if (matchKind(44))
			return true;
		return false;
	}

	/**
	 * The nested ifs are ordered alternatives: after each failed one, the cursor is reset to
	 * tokenAnchor and the next is tried, and only when all fail does the block fall through to
	 * return true. The statement after the block is a sequence step, here the nested comparison
	 * after the prefix kind.
	 */
	private boolean scanComparisonRest() {
		Token tokenAnchor = lookaheadToken;
		if (scanOp44()) {
			lookaheadToken = tokenAnchor;
			if (scanOp45()) {
				lookaheadToken = tokenAnchor;
				if (scanOp46()) {
					lookaheadToken = tokenAnchor;
					if (scanOp47())
						return true;
				}
			}
		}
		if (scanComparisonPredicate())
			return true;
		return false;
	}

	/**
	 * Consecutive ifs form a sequence: the scan fails at the first part that fails, and returns
	 * false only when every part matched.
	 */
	private boolean scanComparisonStart() {
		if (scanExpression())
			return true;
		if (scanOperation())
			return true;
		return false;
	}

	private boolean scanComparisonPredicate() {
		Token tokenAnchor = lookaheadToken;
		if (scanComparisonStart()) {
			lookaheadToken = tokenAnchor;
			if (scanComparisonRest())
				return true;
		}
		return false;
	}

	/**
	 * The Predicate scan is reached only after kind 52 matched, so this recursion always advances
	 * a token and the depth budget bounds it.
	 */
	private boolean scanNotPredicate() {
		if (matchKind(52))
			return true;
		if (scanPredicate())
			return true;
		return false;
	}

	private boolean scanGroupedPredicate() {
		if (matchKind(12))
			return true;
		if (scanPredicate())
			return true;
		return false;
	}

	/**
	 * The same three alternatives, in the same order, that SimplePredicate tests.
	 */
	private boolean scanSimplePredicate() {
		Token tokenAnchor = lookaheadToken;
		if (scanGroupedPredicate()) {
			lookaheadToken = tokenAnchor;
			if (scanComparisonAlt()) {
				lookaheadToken = tokenAnchor;
				if (scanNotPredicateAlt())
					return true;
			}
		}
		return false;
	}

	private boolean scanBooleanValueAlt() {
		if (scanBooleanValue())
			return true;
		return false;
	}

	private boolean scanOrTail() {
		if (matchKind(53))
			return true;
		if (scanSimplePredicate())
			return true;
		return false;
	}

	private boolean scanOp10() {
		if (matchKind(10))
			return true;
		return false;
	}

	private boolean scanAndTail() {
		if (matchKind(54))
			return true;
		if (scanSimplePredicate())
			return true;
		return false;
	}

	private boolean scanPredicateChain() {
		Token tokenAnchor = lookaheadToken;
		if (scanAndTail()) {
			lookaheadToken = tokenAnchor;
			if (scanOrTail())
				return true;
		}
		return false;
	}

	private boolean scanPredicate() {
		if (scanSimplePredicate())
			return true;
		return false;
	}

	private boolean scanOp9() {
		if (matchKind(9))
			return true;
		return false;
	}

	private boolean scanCharChoice() {
		Token tokenAnchor = lookaheadToken;
		if (scanOp9()) {
			lookaheadToken = tokenAnchor;
			if (scanOp10())
				return true;
		}
		return false;
	}

	private boolean scanOp76() {
		if (matchKind(76))
			return true;
		return false;
	}

	private boolean scanPredicateVarAlt() {
		if (scanPredicateVar())
			return true;
		return false;
	}

	private boolean scanOp50() {
		if (matchKind(50))
			return true;
		return false;
	}

	private boolean scanStringChar() {
		if (scanCharChoice())
			return true;
		return false;
	}

	private boolean scanOp20() {
		if (matchKind(20))
			return true;
		return false;
	}

	/**
	 * The while loop is a zero-or-more repetition. Each pass saves the cursor, and the first
	 * failing character scan restores it and leaves the loop. The loop also ends when matchKind
	 * throws jjLs at the depth limit.
	 */
	private boolean scanStringValue() {
		if (matchKind(6))
			return true;
		Token tokenAnchor;
		while (true) {
			tokenAnchor = lookaheadToken;
			if (scanStringChar()) {
				lookaheadToken = tokenAnchor;
				break;
			}
		}
		if (matchKind(8))
			return true;
		return false;
	}

	private boolean scanFunc65() {
		if (matchKind(65))
			return true;
		return false;
	}

	private boolean scanPredicateArgAlt() {
		if (scanPredicateArg())
			return true;
		return false;
	}

	private boolean scanFormatArg() {
		Token tokenAnchor = lookaheadToken;
		if (scanOp21()) {
			lookaheadToken = tokenAnchor;
			if (scanOp20()) {
				lookaheadToken = tokenAnchor;
				if (scanOp76())
					return true;
			}
		}
		return false;
	}

	private boolean scanOp21() {
		if (matchKind(21))
			return true;
		return false;
	}

	private boolean scanAggregateItemTail() {
		if (matchKind(18))
			return true;
		if (scanExpression())
			return true;
		return false;
	}

	private boolean scanFunc64() {
		if (matchKind(64))
			return true;
		return false;
	}

	private boolean scanPredicateArg() {
		if (matchKind(20))
			return true;
		if (scanFormatArg())
			return true;
		return false;
	}

	private boolean scanOp51() {
		if (matchKind(51))
			return true;
		return false;
	}

	private boolean scanOp5() {
		if (matchKind(5))
			return true;
		return false;
	}

	private boolean scanFunc63() {
		if (matchKind(63))
			return true;
		return false;
	}

	private boolean scanNumericValueAlt() {
		if (scanOp5())
			return true;
		return false;
	}

	private boolean scanFunc73() {
		if (matchKind(73))
			return true;
		return false;
	}

	/**
	 * Once the first Expression matches, this scan cannot fail, because the repetition after it
	 * only resets the cursor when an item tail fails.
	 */
	private boolean scanAggregateItems() {
		if (scanExpression())
			return true;
		Token tokenAnchor;
		while (true) {
			tokenAnchor = lookaheadToken;
			if (scanAggregateItemTail()) {
				lookaheadToken = tokenAnchor;
				break;
			}
		}
		return false;
	}

	private boolean scanLiteralAggregateAlt() {
		if (scanLiteralAggregate())
			return true;
		return false;
	}

	private boolean scanBooleanValue() {
		Token tokenAnchor = lookaheadToken;
		if (scanOp49()) {
			lookaheadToken = tokenAnchor;
			if (scanOp50())
				return true;
		}
		return false;
	}

	private boolean scanOp49() {
		if (matchKind(49))
			return true;
		return false;
	}

	private boolean scanFunc62() {
		if (matchKind(62))
			return true;
		return false;
	}

	/**
	 * The item list is optional. If its scan fails, the cursor returns to tokenAnchor and the scan
	 * goes on with kind 17, so both 16 17 and 16 items 17 pass.
	 */
	private boolean scanLiteralAggregate() {
		if (matchKind(16))
			return true;
		Token tokenAnchor = lookaheadToken;
		if (scanAggregateItems())
			lookaheadToken = tokenAnchor;
		if (matchKind(17))
			return true;
		return false;
	}

	private boolean scanFunc72() {
		if (matchKind(72))
			return true;
		return false;
	}

	private boolean scanOp48() {
		if (matchKind(48))
			return true;
		return false;
	}

	private boolean scanFunc61() {
		if (matchKind(61))
			return true;
		return false;
	}

	/**
	 * The same seven alternatives, in the same order, that LiteralValue tests.
	 */
	private boolean scanLiteralValue() {
		Token tokenAnchor = lookaheadToken;
		if (scanStringValueAlt()) {
			lookaheadToken = tokenAnchor;
			if (scanNumericValueAlt()) {
				lookaheadToken = tokenAnchor;
				if (scanPredicateArgAlt()) {
					lookaheadToken = tokenAnchor;
					if (scanPredicateVarAlt()) {
						lookaheadToken = tokenAnchor;
						if (scanBooleanValueAlt()) {
							lookaheadToken = tokenAnchor;
							if (scanOp48()) {
								lookaheadToken = tokenAnchor;
								if (scanOp51())
									return true;
							}
						}
					}
				}
			}
		}
		return false;
	}

	private boolean scanStringValueAlt() {
		if (scanStringValue())
			return true;
		return false;
	}

	private boolean scanDictionaryAlt() {
		if (scanDictionaryExpression())
			return true;
		return false;
	}

	private boolean scanFunc71() {
		if (matchKind(71))
			return true;
		return false;
	}

	private boolean scanValueExpression() {
		Token tokenAnchor = lookaheadToken;
		if (scanLiteralValueAlt()) {
			lookaheadToken = tokenAnchor;
			if (scanLiteralAggregateAlt())
				return true;
		}
		return false;
	}

	private boolean scanLiteralValueAlt() {
		if (scanLiteralValue())
			return true;
		return false;
	}

	private boolean scanOp38() {
		if (matchKind(38))
			return true;
		return false;
	}

	private boolean scanDictionaryExpression() {
		if (scanIdentifier())
			return true;
		return false;
	}

	private boolean scanFunc60() {
		if (matchKind(60))
			return true;
		return false;
	}

	private boolean scanFunc70() {
		if (matchKind(70))
			return true;
		return false;
	}

	private boolean scanArrayExpression() {
		if (scanIdentifier())
			return true;
		return false;
	}

	private boolean scanFunc59() {
		if (matchKind(59))
			return true;
		return false;
	}

	private boolean scanOp37() {
		if (matchKind(37))
			return true;
		return false;
	}

	private boolean scanAggregateExpression() {
		Token tokenAnchor = lookaheadToken;
		if (scanArrayAlt()) {
			lookaheadToken = tokenAnchor;
			if (scanDictionaryAlt())
				return true;
		}
		return false;
	}

	private boolean scanFunctionArgTail() {
		if (matchKind(18))
			return true;
		if (scanExpression())
			return true;
		return false;
	}

	private boolean scanArrayAlt() {
		if (scanArrayExpression())
			return true;
		return false;
	}

	private boolean scanAssignmentAlt() {
		if (scanAssignmentExpression())
			return true;
		return false;
	}

	private boolean scanFunc69() {
		if (matchKind(69))
			return true;
		return false;
	}

	private boolean scanAggregateIndex41() {
		if (scanAggregateExpression())
			return true;
		if (matchKind(14))
			return true;
		return false;
	}

	private boolean scanAggregateIndex40() {
		if (scanAggregateExpression())
			return true;
		if (matchKind(14))
			return true;
		return false;
	}

	private boolean scanAggregateIndex39() {
		if (scanAggregateExpression())
			return true;
		if (matchKind(14))
			return true;
		return false;
	}

	private boolean scanFunc58() {
		if (matchKind(58))
			return true;
		return false;
	}

	private boolean scanDictionaryIndex() {
		if (scanDictionaryExpression())
			return true;
		if (matchKind(14))
			return true;
		return false;
	}

	private boolean scanOp27() {
		if (matchKind(27))
			return true;
		return false;
	}

	private boolean scanIndexExpression() {
		Token tokenAnchor = lookaheadToken;
		if (scanArrayIndex()) {
			lookaheadToken = tokenAnchor;
			if (scanDictionaryIndex()) {
				lookaheadToken = tokenAnchor;
				if (scanAggregateIndex39()) {
					lookaheadToken = tokenAnchor;
					if (scanAggregateIndex40()) {
						lookaheadToken = tokenAnchor;
						if (scanAggregateIndex41())
							return true;
					}
				}
			}
		}
		return false;
	}

	private boolean scanArrayIndex() {
		if (scanArrayExpression())
			return true;
		if (matchKind(14))
			return true;
		return false;
	}

	private boolean scanFunc68() {
		if (matchKind(68))
			return true;
		return false;
	}

	private boolean scanIdentifier() {
		if (matchKind(75))
			return true;
		return false;
	}

	private boolean scanFunc57() {
		if (matchKind(57))
			return true;
		return false;
	}

	private boolean scanOp25() {
		if (matchKind(25))
			return true;
		return false;
	}

	private boolean scanFunctionArgs() {
		if (scanExpression())
			return true;
		Token tokenAnchor;
		while (true) {
			tokenAnchor = lookaheadToken;
			if (scanFunctionArgTail()) {
				lookaheadToken = tokenAnchor;
				break;
			}
		}
		return false;
	}

	private boolean scanOp36() {
		if (matchKind(36))
			return true;
		return false;
	}

	private boolean scanPredicateVar() {
		if (matchKind(19))
			return true;
		if (scanIdentifier())
			return true;
		return false;
	}

	private boolean scanFunc67() {
		if (matchKind(67))
			return true;
		return false;
	}

	private boolean scanOp22Tail() {
		if (matchKind(22))
			return true;
		if (scanSimpleExpression())
			return true;
		return false;
	}

	private boolean scanOp26() {
		if (matchKind(26))
			return true;
		return false;
	}

	private boolean scanFunc56() {
		if (matchKind(56))
			return true;
		return false;
	}

	private boolean scanFunctionExpressionAlt() {
		if (scanFunctionExpression())
			return true;
		return false;
	}

	private boolean scanAssignmentExpression() {
		if (scanPredicateVar())
			return true;
		return false;
	}

	private boolean scanValueExpressionAlt() {
		if (scanValueExpression())
			return true;
		return false;
	}

	private boolean scanFunc66() {
		if (matchKind(66))
			return true;
		return false;
	}

	private boolean scanPrefixedIdentifier() {
		if (matchKind(21))
			return true;
		if (scanIdentifier())
			return true;
		return false;
	}

	/**
	 * Nineteen alternatives tried in kind order 55 to 73, with the cursor reset after each
	 * failure.
	 */
	private boolean scanFunctionName() {
		Token tokenAnchor = lookaheadToken;
		if (scanFunc55()) {
			lookaheadToken = tokenAnchor;
			if (scanFunc56()) {
				lookaheadToken = tokenAnchor;
				if (scanFunc57()) {
					lookaheadToken = tokenAnchor;
					if (scanFunc58()) {
						lookaheadToken = tokenAnchor;
						if (scanFunc59()) {
							lookaheadToken = tokenAnchor;
							if (scanFunc60()) {
								lookaheadToken = tokenAnchor;
								if (scanFunc61()) {
									lookaheadToken = tokenAnchor;
									if (scanFunc62()) {
										lookaheadToken = tokenAnchor;
										if (scanFunc63()) {
											lookaheadToken = tokenAnchor;
											if (scanFunc64()) {
												lookaheadToken = tokenAnchor;
												if (scanFunc65()) {
													lookaheadToken = tokenAnchor;
													if (scanFunc66()) {
														lookaheadToken = tokenAnchor;
														if (scanFunc67()) {
															lookaheadToken = tokenAnchor;
															if (scanFunc68()) {
																lookaheadToken = tokenAnchor;
																if (scanFunc69()) {
																	lookaheadToken = tokenAnchor;
																	if (scanFunc70()) {
																		lookaheadToken = tokenAnchor;
																		if (scanFunc71()) {
																			lookaheadToken = tokenAnchor;
																			if (scanFunc72()) {
																				lookaheadToken = tokenAnchor;
																				if (scanFunc73())
																					return true;
																			}
																		}
																	}
																}
															}
														}
													}
												}
											}
										}
									}
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private boolean scanFunc55() {
		if (matchKind(55))
			return true;
		return false;
	}

	private boolean scanOp24() {
		if (matchKind(24))
			return true;
		return false;
	}

	private boolean scanOp35() {
		if (matchKind(35))
			return true;
		return false;
	}

	private boolean scanFunctionExpression() {
		if (scanFunctionName())
			return true;
		if (matchKind(12))
			return true;
		return false;
	}

	private boolean scanBinaryOp() {
		Token tokenAnchor = lookaheadToken;
		if (scanOp23()) {
			lookaheadToken = tokenAnchor;
			if (scanOp24()) {
				lookaheadToken = tokenAnchor;
				if (scanOp26()) {
					lookaheadToken = tokenAnchor;
					if (scanOp25()) {
						lookaheadToken = tokenAnchor;
						if (scanOp27())
							return true;
					}
				}
			}
		}
		return false;
	}

	private boolean scanOp23() {
		if (matchKind(23))
			return true;
		return false;
	}

	private boolean scanIdentifierAlt() {
		if (scanIdentifier())
			return true;
		return false;
	}

	private boolean scanOp43() {
		if (matchKind(43))
			return true;
		return false;
	}

	private boolean scanOp24Expression() {
		if (matchKind(24))
			return true;
		if (scanExpression())
			return true;
		return false;
	}

	private boolean scanIndexExpressionAlt() {
		if (scanIndexExpression())
			return true;
		return false;
	}

	/**
	 * Only kinds 14 and 74 are checked; the scan starts right after the aggregate token, so the
	 * two-token budget is spent before the closing 15 that Operation consumes.
	 */
	private boolean scanIndexSuffix() {
		if (matchKind(14))
			return true;
		if (matchKind(74))
			return true;
		return false;
	}

	private boolean scanOp47() {
		if (matchKind(47))
			return true;
		return false;
	}

	/**
	 * The order follows SimpleExpression, so a caller's lookahead accepts an operand through the
	 * same alternatives the parse method tries.
	 */
	private boolean scanSimpleExpression() {
		Token tokenAnchor = lookaheadToken;
		if (scanParenExpression()) {
			lookaheadToken = tokenAnchor;
			if (scanFunctionExpressionAlt()) {
				lookaheadToken = tokenAnchor;
				if (scanAssignmentAlt()) {
					lookaheadToken = tokenAnchor;
					if (scanIndexExpressionAlt()) {
						lookaheadToken = tokenAnchor;
						if (scanValueExpressionAlt()) {
							lookaheadToken = tokenAnchor;
							if (scanOp24Expression()) {
								lookaheadToken = tokenAnchor;
								if (scanIdentifierAlt()) {
									lookaheadToken = tokenAnchor;
									if (scanPrefixedIdentifier())
										return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private boolean scanParenExpression() {
		if (matchKind(12))
			return true;
		if (scanExpression())
			return true;
		return false;
	}

	private boolean scanBinaryTail() {
		if (scanBinaryOp())
			return true;
		if (scanSimpleExpression())
			return true;
		return false;
	}

	private boolean scanExpressionTail() {
		Token tokenAnchor = lookaheadToken;
		if (scanBinaryTail()) {
			lookaheadToken = tokenAnchor;
			if (scanOp22Tail())
				return true;
		}
		return false;
	}

	private boolean scanNotPredicateAlt() {
		if (scanNotPredicate())
			return true;
		return false;
	}

	/**
	 * Scans one SimpleExpression and then repeats tails until one fails. The repetition never
	 * fails, so the whole scan fails only if the first operand does.
	 */
	private boolean scanExpression() {
		if (scanSimpleExpression())
			return true;
		Token tokenAnchor;
		while (true) {
			tokenAnchor = lookaheadToken;
			if (scanExpressionTail()) {
				lookaheadToken = tokenAnchor;
				break;
			}
		}
		return false;
	}

	private boolean scanOp46() {
		if (matchKind(46))
			return true;
		return false;
	}

	private boolean scanOp42() {
		if (matchKind(42))
			return true;
		return false;
	}

	private boolean scanAggregateOp() {
		Token tokenAnchor = lookaheadToken;
		if (scanOp42()) {
			lookaheadToken = tokenAnchor;
			if (scanOp43()) {
				lookaheadToken = tokenAnchor;
				if (scanOp35()) {
					lookaheadToken = tokenAnchor;
					if (scanOp36()) {
						lookaheadToken = tokenAnchor;
						if (scanOp37()) {
							lookaheadToken = tokenAnchor;
							if (scanOp38())
								return true;
						}
					}
				}
			}
		}
		return false;
	}

	/**
	 * An aggregate operator followed by an optional index suffix; a failed suffix scan only resets
	 * the cursor.
	 */
	private boolean scanAggregateOperation() {
		if (scanAggregateOp())
			return true;
		Token tokenAnchor = lookaheadToken;
		if (scanIndexSuffix())
			lookaheadToken = tokenAnchor;
		return false;
	}

	private boolean scanOp34() {
		if (matchKind(34))
			return true;
		return false;
	}

	private boolean scanOp33() {
		if (matchKind(33))
			return true;
		return false;
	}

	private boolean scanOp32() {
		if (matchKind(32))
			return true;
		return false;
	}

	private boolean scanOp31() {
		if (matchKind(31))
			return true;
		return false;
	}

	private boolean scanOp45() {
		if (matchKind(45))
			return true;
		return false;
	}

	private boolean scanOp30() {
		if (matchKind(30))
			return true;
		return false;
	}

	private boolean scanOp29() {
		if (matchKind(29))
			return true;
		return false;
	}

	private boolean scanOp28() {
		if (matchKind(28))
			return true;
		return false;
	}

	private boolean scanComparisonAlt() {
		if (scanComparisonPredicate())
			return true;
		return false;
	}

	/**
	 * Eight ordered alternatives that follow Operation: kinds 28 to 34, then the aggregate
	 * operator form.
	 */
	private boolean scanOperation() {
		Token tokenAnchor = lookaheadToken;
		if (scanOp28()) {
			lookaheadToken = tokenAnchor;
			if (scanOp29()) {
				lookaheadToken = tokenAnchor;
				if (scanOp30()) {
					lookaheadToken = tokenAnchor;
					if (scanOp31()) {
						lookaheadToken = tokenAnchor;
						if (scanOp32()) {
							lookaheadToken = tokenAnchor;
							if (scanOp33()) {
								lookaheadToken = tokenAnchor;
								if (scanOp34()) {
									lookaheadToken = tokenAnchor;
									if (scanAggregateOperation())
										return true;
								}
							}
						}
					}
				}
			}
		}
		return false;
	}

	private final int[] emptyKindsD;
	private static int[] emptyKindsA;
	private static int[] emptyKindsB;
	private static int[] emptyKindsC;
	/**
	 * One LookaheadSuccess per parser, thrown by matchKind to stop a scan that has matched the
	 * whole budget. Every lookahead method and collectExpectedKinds catch it.
	 */
	final private LookaheadSuccess jjLs;

	/**
	 * Scan cursor: the token the active scan examined last.
	 */
	private Token lookaheadToken;
	/**
	 * Farthest token fetched in the current scan; matchKind charges the budget only when stepping
	 * past it.
	 */
	private Token lookaheadAnchor;
	/**
	 * Remaining tokens the current scan may fetch beyond lookaheadAnchor, starting from the
	 * lookahead's argument.
	 */
	private int lookaheadDepth;

	/**
	 * True only while collectExpectedKinds replays scans, so that matchKind reports each kind it
	 * tests to recordExpansion.
	 */
	private boolean scanning = false;

	/**
	 * Matched tokens since jj2Rtns was last pruned; consumeToken prunes once it exceeds 100.
	 */
	private int tokensSinceReset = 0;

	/**
	 * One chain of LookaheadCall records per lookahead method, indexed by the slot number, 0
	 * through 89, that each method passes to saveLookahead.
	 */
	private final LookaheadCall[] jj2Rtns = new LookaheadCall[90];

	/**
	 * Expected kind sequences gathered for the next ParseException; generateParseException clears
	 * it first.
	 */
	private List<int[]> expectedSequences = new ArrayList<int[]>();
	/**
	 * Kind the last failed consumeToken wanted, or -1 when none is pending.
	 */
	private int failedKind = -1;
	/**
	 * Kinds seen at increasing depths during replay; its length of 100 matches the depth cutoff in
	 * recordExpansion.
	 */
	private int[] expansionPath = new int[100];
	/**
	 * Character source for the token manager; the token-manager constructor leaves it null.
	 */
	SimpleCharStream charStream;
	public NSPredicateParserTokenManager token_source;
	/**
	 * token is the last consumed token and the head of the buffered chain that the scan cursors
	 * and getToken walk through next links.
	 */
	public Token token, jj_nt;
	private int lookaheadIndex;
	/**
	 * Tokens consumed so far; LookaheadCall positions are compared with it to tell live records
	 * from stale ones.
	 */
	private int tokenCount;
	/**
	 * Scratch array and its fill count for the path recordExpansion is building.
	 */
	private int[] expectedKinds;
	private int expectedCount;

	static {
		initEmptyKindsA();
		initEmptyKindsB();
		initEmptyKindsC();
	}

	/**
	 * Delegates with a null encoding.
	 */
	public NSPredicateParser(final InputStream stream) {
		this(stream, null);
	}

	public NSPredicateParser(final InputStream stream, final String encoding) {
		// Each constructor prepares the same state: the shared LookaheadSuccess, a token source,
		// an empty start token, a zero token count and a fresh record in every jj2Rtns slot.
		// saveLookahead reads slot heads without a null check, so the records must exist.
		jjLs = new LookaheadSuccess();
		emptyKindsD = new int[0];
		try {
			charStream = new SimpleCharStream(stream, encoding, 1, 1);
		} catch (final UnsupportedEncodingException e) {
			// An unsupported encoding name turns into a RuntimeException wrapping the
			// UnsupportedEncodingException, so construction fails unchecked.
			throw new RuntimeException(e);
		}
		token_source = new NSPredicateParserTokenManager(charStream);
		// A blank start token with no next link; the first consume or scan fetches real input
		// after it.
		token = new Token();
		lookaheadIndex = -1;
		tokenCount = 0;
		for (int i = 0; i < jj2Rtns.length; i++)
			jj2Rtns[i] = new LookaheadCall();
	}

	private static void initEmptyKindsA() {
		emptyKindsA = new int[0];
	}

	public void ReInit(final InputStream stream) {
		ReInit(stream, null);
	}

	private static void initEmptyKindsB() {
		emptyKindsB = new int[0];
	}

	/**
	 * Reuses this parser for new input. Unlike the constructors it also resets jjtree, discarding
	 * nodes left by an earlier parse.
	 */
	public void ReInit(final InputStream stream, final String encoding) {
		try {
			charStream.ReInit(stream, encoding, 1, 1);
		} catch (final UnsupportedEncodingException e) {
			throw new RuntimeException(e);
		}
		token_source.ReInit(charStream);
		token = new Token();
		lookaheadIndex = -1;
		jjtree.reset();
		tokenCount = 0;
		// Fresh records drop every saved lookahead, whose token links point into the old input.
		for (int i = 0; i < jj2Rtns.length; i++)
			jj2Rtns[i] = new LookaheadCall();
	}

	private static void initEmptyKindsC() {
		emptyKindsC = new int[0];
	}

	/**
	 * Reader input takes no encoding, so this constructor has no exception to wrap.
	 */
	public NSPredicateParser(final Reader stream) {
		jjLs = new LookaheadSuccess();
		emptyKindsD = new int[0];
		charStream = new SimpleCharStream(stream, 1, 1);
		token_source = new NSPredicateParserTokenManager(charStream);
		token = new Token();
		lookaheadIndex = -1;
		tokenCount = 0;
		for (int i = 0; i < jj2Rtns.length; i++)
			jj2Rtns[i] = new LookaheadCall();
	}

	public void ReInit(final Reader stream) {
		// charStream is null after the token-manager constructor, so this path creates one; a
		// parser built from a stream re-initialises its existing one.
		if (charStream == null) {
			charStream = new SimpleCharStream(stream, 1, 1);
		} else {
			charStream.ReInit(stream, 1, 1);
		}
		if (token_source == null) {
			token_source = new NSPredicateParserTokenManager(charStream);
		}

		token_source.ReInit(charStream);
		token = new Token();
		lookaheadIndex = -1;
		jjtree.reset();
		tokenCount = 0;
		for (int i = 0; i < jj2Rtns.length; i++)
			jj2Rtns[i] = new LookaheadCall();
	}

	public NSPredicateParser(final NSPredicateParserTokenManager tm) {
		jjLs = new LookaheadSuccess();
		emptyKindsD = new int[0];
		// Uses the caller's token manager; charStream stays null here.
		token_source = tm;
		token = new Token();
		lookaheadIndex = -1;
		tokenCount = 0;
		for (int i = 0; i < jj2Rtns.length; i++)
			jj2Rtns[i] = new LookaheadCall();
	}

	/**
	 * Swaps in another token manager and resets the parse state; the old charStream is kept.
	 */
	public void ReInit(final NSPredicateParserTokenManager tm) {
		token_source = tm;
		token = new Token();
		lookaheadIndex = -1;
		jjtree.reset();
		tokenCount = 0;
		for (int i = 0; i < jj2Rtns.length; i++)
			jj2Rtns[i] = new LookaheadCall();
	}

	/**
	 * Advances token by one and returns it if it has the wanted kind. Otherwise it restores token
	 * and throws the ParseException built by generateParseException.
	 */
	private Token consumeToken(final int kind) throws ParseException {
		final Token oldToken;
		// Lookahead may already have linked the next token, so token_source is asked only when
		// next is null.
		if ((oldToken = token).next != null) {
			token = token.next;
		} else {
			token = token.next = token_source.getNextToken();
		}
		lookaheadIndex = -1;
		if (token.kind == kind) {
			tokenCount++;
			// On every 101st matched token, saved records whose position is below tokenCount lose
			// their token link, so old records stop holding tokens behind the current one.
			if (++tokensSinceReset > 100) {
				tokensSinceReset = 0;
				for (int i = 0; i < jj2Rtns.length; i++) {
					LookaheadCall c = jj2Rtns[i];
					while (c != null) {
						if (c.position < tokenCount)
							c.token = null;
						c = c.next;
					}
				}
			}
			return token;
		}
		// token stays at the last token that matched, so the exception reports from there;
		// failedKind feeds generateParseException.
		token = oldToken;
		failedKind = kind;
		throw generateParseException();
	}

	/**
	 * Steps the scan cursor one token and returns true when that token lacks the wanted kind. With
	 * budget 2 and input 12 75 scanned for 12 then 75: the first call fetches 12, leaving budget
	 * 1; the second fetches 75, leaving budget 0, matches at the frontier and throws jjLs, so the
	 * lookahead returns true.
	 */
	private boolean matchKind(final int kind) {
		// At the frontier, one unit of budget is spent. The next token is fetched from
		// token_source if lookahead has not linked it yet, and lookaheadAnchor moves along;
		// fetched tokens stay linked for consumeToken to reuse.
		if (lookaheadToken == lookaheadAnchor) {
			lookaheadDepth--;
			if (lookaheadToken.next == null) {
				final Token t = lookaheadToken.next = token_source.getNextToken();
				lookaheadToken = t;
				lookaheadAnchor = t;
			} else {
				lookaheadToken = lookaheadToken.next;
				lookaheadAnchor = lookaheadToken;
			}
		} else {
			// Behind the frontier, after an alternative reset the cursor, buffered tokens are
			// re-walked at no cost.
			lookaheadToken = lookaheadToken.next;
		}
		// During replay, depth counts the links from token to the cursor. A cursor on
		// token.next.next gives 2, so the kind is recorded at depth 2; a cursor not reachable from
		// token records nothing.
		if (scanning) {
			int depth = 0;
			Token tok = token;
			while (tok != null && tok != lookaheadToken) {
				tok = tok.next;
				depth++;
			}
			if (tok != null)
				recordExpansion(kind, depth);
		}
		if (lookaheadToken.kind != kind)
			return true;
		// Budget spent and the matched token is the farthest one fetched: the lookahead has seen
		// enough and ends the whole scan by throwing.
		if (lookaheadDepth == 0 && lookaheadToken == lookaheadAnchor)
			throw jjLs;
		return false;
	}

	/**
	 * Public advance that accepts any kind and counts it in tokenCount like a successful
	 * consumeToken, but without touching the pruning counter.
	 */
	public final Token getNextToken() {
		if (token.next != null) {
			token = token.next;
		} else {
			token = token.next = token_source.getNextToken();
		}
		lookaheadIndex = -1;
		tokenCount++;
		return token;
	}

	/**
	 * Peeks index tokens past token without moving it, fetching and linking any that are missing.
	 * An index of 0 or below returns token itself.
	 */
	public final Token getToken(final int index) {
		Token t = token;
		for (int i = 0; i < index; i++) {
			if (t.next != null) {
				t = t.next;
			} else {
				t = t.next = token_source.getNextToken();
			}
		}
		return t;
	}

	/**
	 * Builds expected-kind paths during replay. A call one level deeper than the current path
	 * extends it; any other depth closes the current path and restarts it at that depth.
	 */
	private void recordExpansion(final int kind, final int depth) {
		// Depths of 100 or more are ignored, since expansionPath holds 100 kinds.
		if (depth >= 100)
			return;

		// With expectedCount 1, a kind at depth 2 is stored at index 1 and expectedCount becomes
		// 2.
		if (depth == expectedCount + 1) {
			// Extend the current path by one token.
			expansionPath[expectedCount++] = kind;
		} else if (expectedCount != 0) {
			// The current path is complete; compare it with the recorded sequences.
			expectedKinds = new int[expectedCount];
			for (int i = 0; i < expectedCount; i++)
				expectedKinds[i] = expansionPath[i];
			sequences:
			for (int[] sequence : expectedSequences) {
				if (sequence.length == expectedKinds.length) {
					for (int i = 0; i < expectedKinds.length; i++) {
						if (sequence[i] != expectedKinds[i])
							continue sequences;
					}
					expectedSequences.add(expectedKinds);
					break sequences;
				}
			}
			// Restart the path at the new depth.
			if (depth != 0)
				expansionPath[(expectedCount = depth) - 1] = kind;
		}
	}

	/** Generate ParseException. */
	public ParseException generateParseException() {
		// The expected list is rebuilt from scratch for each error.
		expectedSequences.clear();
		boolean[] la1tokens = new boolean[77];
		// Seeds one single-kind sequence for the kind consumeToken wanted, then clears failedKind;
		// a failure from consumeToken(-1) seeds nothing because of the non-negative check. The
		// array covers kinds 0 to 76.
		if (failedKind >= 0) {
			la1tokens[failedKind] = true;
			failedKind = -1;
		}
		for (int i = 0; i < 77; i++) {
			if (la1tokens[i]) {
				expectedKinds = new int[1];
				expectedKinds[0] = i;
				expectedSequences.add(expectedKinds);
			}
		}

		// The path starts empty before replay, and the final recordExpansion(0, 0) closes whatever
		// path the replay left open.
		expectedCount = 0;
		collectExpectedKinds();
		recordExpansion(0, 0);
		final int[][] exptokseq = new int[expectedSequences.size()][];
		for (int i = 0; i < expectedSequences.size(); i++) {
			exptokseq[i] = expectedSequences.get(i);
		}
		// The exception reports from the last consumed token, with the gathered kind sequences and
		// the tokenImage names.
		return new ParseException(token, exptokseq, tokenImage);
	}

	/**
	 * Replays every saved lookahead that reached beyond the consumed position, with scanning set
	 * so that matchKind feeds each tested kind to recordExpansion.
	 */
	private void collectExpectedKinds() {
		scanning = true;
		for (int i = 0; i < jj2Rtns.length; i++) {
			try {
				LookaheadCall p = jj2Rtns[i];
				do {
					// Only records positioned beyond tokenCount are replayed, each from the budget
					// and start token it saved.
					if (p.position > tokenCount) {
						lookaheadDepth = p.depth;
						lookaheadToken = lookaheadAnchor = p.token;
						// Case numbers must stay aligned with the slot numbers the lookahead
						// methods pass to saveLookahead. A new lookahead needs its slot here and a
						// larger jj2Rtns.
						switch (i) {
						case 0:
							scanPredicateChain();
							break;
						case 1:
							scanAndTail();
							break;
						case 2:
							scanOrTail();
							break;
						case 3:
							scanGroupedPredicate();
							break;
						case 4:
							scanComparisonAlt();
							break;
						case 5:
							scanNotPredicateAlt();
							break;
						case 6:
							scanOp44();
							break;
						case 7:
							scanOp45();
							break;
						case 8:
							scanOp46();
							break;
						case 9:
							scanOp47();
							break;
						case 10:
							scanComparisonStart();
							break;
						case 11:
							scanComparisonRest();
							break;
						case 12:
							scanIndexSuffix();
							break;
						case 13:
							scanOp28();
							break;
						case 14:
							scanOp29();
							break;
						case 15:
							scanOp30();
							break;
						case 16:
							scanOp31();
							break;
						case 17:
							scanOp32();
							break;
						case 18:
							scanOp33();
							break;
						case 19:
							scanOp34();
							break;
						case 20:
							scanAggregateOperation();
							break;
						case 21:
							scanOp42();
							break;
						case 22:
							scanOp43();
							break;
						case 23:
							scanOp35();
							break;
						case 24:
							scanOp36();
							break;
						case 25:
							scanOp37();
							break;
						case 26:
							scanOp38();
							break;
						case 27:
							scanExpressionTail();
							break;
						case 28:
							scanBinaryTail();
							break;
						case 29:
							scanOp22Tail();
							break;
						case 30:
							scanParenExpression();
							break;
						case 31:
							scanFunctionExpressionAlt();
							break;
						case 32:
							scanAssignmentAlt();
							break;
						case 33:
							scanIndexExpressionAlt();
							break;
						case 34:
							scanValueExpressionAlt();
							break;
						case 35:
							scanOp24Expression();
							break;
						case 36:
							scanIdentifierAlt();
							break;
						case 37:
							scanPrefixedIdentifier();
							break;
						case 38:
							scanOp23();
							break;
						case 39:
							scanOp24();
							break;
						case 40:
							scanOp26();
							break;
						case 41:
							scanOp25();
							break;
						case 42:
							scanOp27();
							break;
						case 43:
							scanFunctionArgTail();
							break;
						case 44:
							scanFunctionArgs();
							break;
						case 45:
							scanFunc55();
							break;
						case 46:
							scanFunc56();
							break;
						case 47:
							scanFunc57();
							break;
						case 48:
							scanFunc58();
							break;
						case 49:
							scanFunc59();
							break;
						case 50:
							scanFunc60();
							break;
						case 51:
							scanFunc61();
							break;
						case 52:
							scanFunc62();
							break;
						case 53:
							scanFunc63();
							break;
						case 54:
							scanFunc64();
							break;
						case 55:
							scanFunc65();
							break;
						case 56:
							scanFunc66();
							break;
						case 57:
							scanFunc67();
							break;
						case 58:
							scanFunc68();
							break;
						case 59:
							scanFunc69();
							break;
						case 60:
							scanFunc70();
							break;
						case 61:
							scanFunc71();
							break;
						case 62:
							scanFunc72();
							break;
						case 63:
							scanFunc73();
							break;
						case 64:
							scanArrayIndex();
							break;
						case 65:
							scanDictionaryIndex();
							break;
						case 66:
							scanAggregateIndex39();
							break;
						case 67:
							scanAggregateIndex40();
							break;
						case 68:
							scanAggregateIndex41();
							break;
						case 69:
							scanArrayAlt();
							break;
						case 70:
							scanDictionaryAlt();
							break;
						case 71:
							scanLiteralValueAlt();
							break;
						case 72:
							scanLiteralAggregateAlt();
							break;
						case 73:
							scanStringValueAlt();
							break;
						case 74:
							scanNumericValueAlt();
							break;
						case 75:
							scanPredicateArgAlt();
							break;
						case 76:
							scanPredicateVarAlt();
							break;
						case 77:
							scanBooleanValueAlt();
							break;
						case 78:
							scanOp48();
							break;
						case 79:
							scanOp51();
							break;
						case 80:
							scanAggregateItemTail();
							break;
						case 81:
							scanAggregateItems();
							break;
						case 82:
							scanOp49();
							break;
						case 83:
							scanOp50();
							break;
						case 84:
							scanOp21();
							break;
						case 85:
							scanOp20();
							break;
						case 86:
							scanOp76();
							break;
						case 87:
							scanStringChar();
							break;
						case 88:
							scanOp9();
							break;
						case 89:
							scanOp10();
							break;
						default:
							break;
						}
					}
					p = p.next;
				} while (p != null);
			} catch (final LookaheadSuccess ls) {
				// a successful lookahead ends the scan of this entry's chain
			}
		}
		// Cleared afterwards, so ordinary lookahead during later parsing records nothing.
		scanning = false;
	}

	/**
	 * Walks the slot's chain to the first record that is not still live, or appends a new record
	 * when all are live, then stores how far this lookahead reached.
	 */
	private void saveLookahead(int index, int amount) {
		LookaheadCall p = jj2Rtns[index];
		while (p.position > tokenCount) {
			if (p.next == null) {
				p = p.next = new LookaheadCall();
				break;
			}
			p = p.next;
		}
		// position is tokenCount plus the tokens the scan fetched. With amount 2, a scan that
		// failed on its first token leaves lookaheadDepth at 1 and gives tokenCount + 1; a scan
		// that threw at the limit gives tokenCount + 2.
		p.position = tokenCount + amount - lookaheadDepth;
		// The start point a replay resets both cursors to.
		p.token = token;
		p.depth = amount;
	}

	/**
	 * Both tracing switches have empty bodies, so calling them changes nothing.
	 */
	final public void enable_tracing() {}
	final public void disable_tracing() {}

}
