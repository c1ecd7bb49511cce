/*
 * Evaluates small boolean and whole-number expressions over named values. A string given to
 * setExpression is split by compile into infix tokens, then reordered into postfix with an
 * operator stack ranked by Token precedence; evaluate walks the postfix list with a second stack,
 * resolves operand names through the map it is given, and returns the last token's text, such as
 * "true", "false" or a number. Calls must run setExpression, then compile, then evaluate, which
 * can repeat with different maps. Whether an operand is looked up depends on whether its token
 * object came from the infix list.
 */
package com.intuit.turbotax.feature.taxcaster.base.expression;

import java.util.ArrayList;
import java.util.HashMap;

public class Expressions
{
    String mExpression;
    /**
     * Filled by tokenizeInfixExpression and never cleared; valueOf depends on the postfix list
     * holding these same token instances.
     */
    ArrayList<Token> mInfixTokens = new ArrayList<>();
    ArrayList<Token> mPostFixTokens = new ArrayList<>();

    public void setExpression(String expression)
    {
        mExpression = expression;
    }

    /**
     * Neither list is reset first, so a second compile call appends another copy of the tokens
     * after the first set.
     */
    public void compile()
    {
        tokenizeInfixExpression();
        convertInFixToPostFix();

        String infix = "";
        for(int i = 0; i < mInfixTokens.size(); i++)
        {
            infix = infix + mInfixTokens.get(i).getToken() + " ";
        }

        String postFix = "";
        for(int i = 0; i < mPostFixTokens.size(); i++)
        {
            postFix = postFix + mPostFixTokens.get(i).getToken() + " ";
        }

    }

    /**
     * Scans one character at a time: operator characters close the pending operand and become
     * operator tokens, while every other non-space character is appended to the operand. Spaces
     * are skipped without closing an operand, so "ab c" yields the single operand "abc". Example:
     * "x>=10&&y" gives x, >=, 10, &&, y.
     */
    public void tokenizeInfixExpression()
    {
        int len = mExpression.length();
        int [] seqArray = new int[len];
        String stringOfDigits = null;

        for (int i = 0; i < mExpression.length(); i++) {
            char ch = mExpression.charAt(i);
            if(ch == ' ')
            {
                continue;
            }

            // '\0' stands for no next character, so a '>' or '&' at the very end is read as a
            // one-character operator.
            char nextCh = '\0';
            if(i+1 < mExpression.length())
            {
                nextCh = mExpression.charAt(i+1);
            }

            // Any character that can start an operator closes the pending operand, including '='
            // even when it yields no token of its own.
            if(null != stringOfDigits &&
                (
                    ch == '+' ||
                    ch == '*' ||
                    ch == '-' ||
                    ch == '/' ||
                    ch == '(' ||
                    ch == ')' ||
                    ch == '%' ||
                    ch == '&' ||
                    ch == '|' ||
                    ch == '=' ||
                    ch == '>' ||
                    ch == '<' ||
                    ch == '!')
            )
            {
                Token token = new Token(stringOfDigits, Token.OPERAND);
                mInfixTokens.add(token);
                stringOfDigits = null;
            }

            if (ch == '+' ||
                ch == '*' ||
                ch == '-' ||
                ch == '/' ||
                ch == '(' ||
                ch == ')' ||
                ch == '%')
            {
                Token token = new Token("" + ch, Token.OPERATOR);
                mInfixTokens.add(token);
                continue;
            }
            else if(ch == '!')
            {
                // Two-character operators skip their second character with i++ so the loop does
                // not read it again as a separate token.
                if(nextCh == '=')
                {
                    Token token = new Token("!=", Token.OPERATOR);
                    mInfixTokens.add(token);

                    i++;
                    continue;
                }
                else
                {
                    Token token = new Token("!", Token.OPERATOR);
                    mInfixTokens.add(token);
                    continue;
                }
            }
            else if (ch == '=')
            {
                if(nextCh == '=')
                {
                    Token token = new Token("==", Token.OPERATOR);
                    mInfixTokens.add(token);

                    i++;
                    continue;
                }
                else
                {
                    // A lone '=' adds no token; with the operand flush above, "a = b" tokenizes as
                    // just the two operands a and b.
                    continue;
                }
            }
            else if(ch == '>')
            {
                if(nextCh == '=')
                {
                    Token token = new Token(">=", Token.OPERATOR);
                    mInfixTokens.add(token);

                    i++;
                    continue;
                }
                else
                {
                    Token token = new Token("" + ch, Token.OPERATOR);
                    mInfixTokens.add(token);
                    continue;
                }
            }
            else if (ch == '<')
            {
                if(nextCh == '=')
                {
                    Token token = new Token("<=", Token.OPERATOR);
                    mInfixTokens.add(token);

                    i++;
                    continue;
                }
                else
                {
                    Token token = new Token("" + ch, Token.OPERATOR);
                    mInfixTokens.add(token);
                    continue;
                }
            }
            else if (ch == '&')
            {
                if(nextCh == '&')
                {
                    Token token = new Token("&&", Token.OPERATOR);
                    mInfixTokens.add(token);

                    i++;
                    continue;
                }
                else
                {
                    Token token = new Token("" + ch, Token.OPERATOR);
                    mInfixTokens.add(token);
                    continue;
                }
            }
            else if (ch == '|')
            {
                if(nextCh == '|')
                {
                    Token token = new Token("||", Token.OPERATOR);
                    mInfixTokens.add(token);

                    i++;
                    continue;
                }
                else
                {
                    Token token = new Token("" + ch, Token.OPERATOR);
                    mInfixTokens.add(token);
                    continue;
                }
            }
            else
            {
                // Letters, digits and every other non-operator character extend the current
                // operand.
                if(null != stringOfDigits)
                {
                    stringOfDigits += ch;
                }
                else
                {
                    stringOfDigits = "" + ch;
                }
            }
        }

        // Add the operand at the end of the expression
        if(null != stringOfDigits)
        {
            Token token = new Token(stringOfDigits, Token.OPERAND);
            mInfixTokens.add(token);
        }
    }

    /**
     * Uses a stack of operators. The loop that pops higher- or equal-precedence tokens stops when
     * it reaches "(".
     */
    private void convertInFixToPostFix()
    {
        // Example: for a * b + c, * is pushed, then + pops it because 12 >= 11, giving a b * c +;
        // for a + b * c nothing pops and the result is a b c * +. Equal ranks pop too, so a - b -
        // c becomes a b - c -, grouping left to right.
        Stack stack = new Stack();
        for(int i = 0; i < mInfixTokens.size(); i++)
        {
            Token token = mInfixTokens.get(i);
            String tokenString = token.getToken();

            // If the token is an operand then add it in the postfix
            if(Token.OPERAND == token.getType())
            {
                // The same token object moves to the postfix list, which is what lets valueOf
                // recognise it later.
                mPostFixTokens.add(token);
            }
            // Push left brace '(' on the stack
            else if ("(".equals(tokenString))
            {
                stack.push(token);
            }
            // Pop off all the stack items and add in the postfix until left brace '('
            else if(")".equals(tokenString))
            {
                // The '(' is popped but never output, so parentheses do not reach the postfix
                // list; a ')' with no matching '(' empties the stack and the next pop throws
                // IndexOutOfBoundsException.
                Token poppedToken = stack.pop();
                while("(".equals(poppedToken.getToken()) == false)
                {
                    mPostFixTokens.add(poppedToken);
                    poppedToken = stack.pop();
                }
            }
            else // current token is an operator
            {
                // Pop off the higher or equal precedence stack items
                while(!stack.isEmpty() &&
                    !"(".equals(stack.stack.get(stack.stack.size() - 1).getToken()) &&
                    stack.getPrecedenceOfTopOperator() >= token.getPrecedence())
                {
                    mPostFixTokens.add(stack.pop());
                }

                // Pushing only after the pops keeps operators above the nearest '(' in rising
                // precedence toward the top.
                stack.push(token);
            }
        }

        // Add all the remaining items on the stack to postfix expression
        while(!stack.isEmpty())
        {
            mPostFixTokens.add(stack.pop());
        }
    }

    /**
     * Each operator pops the right operand first and then the left, which matters for - and the
     * comparisons. Example with a="7" and b="3": postfix a b - pushes a and b, then - yields a new
     * token "4"; because that token was not in the infix list, a later operator uses "4" as it is.
     * Too few operands, or an empty postfix list, makes a pop throw IndexOutOfBoundsException.
     */
    public String evaluate(HashMap<String, String> valMap)
    {
        Stack stack = new Stack();

        // evaluate the postfix expression
        for(int i = 0; i < mPostFixTokens.size(); i++)
        {
            Token token = mPostFixTokens.get(i);

            // If the token is an operand push it on the stack
            if(Token.OPERAND == token.getType())
            {
                stack.push(token);
            }
            else
            {
                Token rightToken = stack.pop();
                Token leftToken = stack.pop();

                Token res = evaluate(token, leftToken, rightToken, valMap);
                stack.push(res);
            }
        }

        // The top token is the answer; anything left below it is discarded.
        return stack.pop().getToken();
    }

    /**
     * Picks a branch by operator text, and the branches resolve operands in different ways: == and
     * || read names straight from valMap, && does too unless a side is the literal "true", and the
     * arithmetic and comparison branches go through valueOf.
     */
    private Token evaluate(
        Token operatorToken,
        Token leftToken,
        Token rightToken,
        HashMap<String, String> valMap)
    {
        String leftString = null;
        String rightString = null;
        // This branch compares against a literal true or false on either side: two literals are
        // compared directly, otherwise the other side's name is read from valMap. Example: flag ==
        // true with flag absent from the map gives "false".
        if("==".equals(operatorToken.getToken()))
        {
            if("false".equals(leftToken.getToken()) ||
                "true".equals(leftToken.getToken()))
            {
                if("false".equals(rightToken.getToken()) ||
                    "true".equals(rightToken.getToken())) {
                    String result =
                        leftToken.getToken().equals(rightToken.getToken()) ?
                            "true" :
                            "false";
                    return new Token(result, Token.OPERAND);
                }
                else
                {
                    // The right-hand name's value is kept in leftString here.
                    leftString = valMap.get(rightToken.getToken());
                    if(leftString == null)
                    {
                        // default value of boolean set to false
                        leftString = "false";
                    }
                    String result = leftToken.getToken().equals(leftString) ?
                        "true" :
                        "false";
                    return new Token(result, Token.OPERAND);
                }
            }
            else if(
                "false".equals(rightToken.getToken()) ||
                "true".equals(rightToken.getToken()))
            {
                if("false".equals(leftToken.getToken()) ||
                    "true".equals(leftToken.getToken())) {
                    String result =
                        rightToken.getToken().equals(leftToken.getToken()) ?
                            "true" :
                            "false";
                    return new Token(result, Token.OPERAND);
                }
                else
                {
                    leftString = valMap.get(leftToken.getToken());
                    if(leftString == null)
                    {
                        // default value of boolean set to false
                        leftString = "false";
                    }
                    String result = rightToken.getToken().equals(leftString) ?
                        "true" :
                        "false";
                    return new Token(result, Token.OPERAND);
                }
            }

        }
        else if("&&".equals(operatorToken.getToken()))
        {
            /*
                Evaluate the left part of the &&
                if "false" || false then we returning false
                else we need to determine if both left and right are true
             */
            if("false".equals(leftToken.getToken()))
            {
                return new Token("false", Token.OPERAND);
            }
            // if left not false, then we check the right
            if("false".equals(rightToken.getToken()))
            {
                return new Token("false", Token.OPERAND);
            }
            // if both are true literals, then we return true
            if("true".equals(leftToken.getToken()) &&
                "true".equals(rightToken.getToken()))
            {
                return new Token("true", Token.OPERAND);
            }

            String result = "false";

            // So we are left with variables instead of true and false
            leftString = "true".equals(leftToken.getToken()) ?
                "true" :
                valMap.get(leftToken.getToken());
            rightString = "true".equals(rightToken.getToken()) ?
                "true" :
                valMap.get(rightToken.getToken());
            // Both sides must be "true"; a missing key counts as false.
            if("true".equals(leftString) && "true".equals(rightString)) {
                result = "true";
            }

            return new Token(result, Token.OPERAND);

        }
        else if("||".equals(operatorToken.getToken()))
        {

            // OR - If either is true result is true

            if("true".equals(leftToken.getToken()) ||
                "true".equals(rightToken.getToken()))
            {
                return new Token("true", Token.OPERAND);
            }


            String result = "false";

            leftString = valMap.get(leftToken.getToken());
            rightString = valMap.get(rightToken.getToken());

            // A missing key counts as false.
            result = "true".equals(leftString) || "true".equals(rightString)?
                "true" :
                "false";


            return new Token(result, Token.OPERAND);
        }
        else if("-".equals(operatorToken.getToken()))
        {
            // Arithmetic and comparisons look up both keys (a result of an earlier operator is
            // used as is), with a missing key counted as "0".
            // Example: with a="7" and b absent, a - b gives "7". A value that is not a whole
            // number throws NumberFormatException.
            leftString = valueOf(leftToken, valMap);
            rightString = valueOf(rightToken, valMap);

            if(leftString == null)
            {
                leftString = "0";
            }
            if(rightString == null)
            {
                rightString = "0";
            }

            // long arithmetic wraps on overflow without an error, so Long.MAX_VALUE + 1 becomes
            // Long.MIN_VALUE.
            Long res =
                Long.parseLong(leftString) - Long.parseLong(rightString);
            return new Token(res + "", Token.OPERAND);

        }
        else if("+".equals(operatorToken.getToken()))
        {
            leftString = valueOf(leftToken, valMap);
            rightString = valueOf(rightToken, valMap);

            if(leftString == null)
            {
                leftString = "0";
            }
            if(rightString == null)
            {
                rightString = "0";
            }

            Long res =
                Long.parseLong(leftString) + Long.parseLong(rightString);
            return new Token(res + "", Token.OPERAND);

        }
        else if(">".equals(operatorToken.getToken()))
        {
            leftString = valueOf(leftToken, valMap);
            rightString = valueOf(rightToken, valMap);

            if(leftString == null)
            {
                leftString = "0";
            }
            if(rightString == null)
            {
                rightString = "0";
            }

            // res + "" turns the boolean into "true" or "false", the same text the logical
            // branches test for.
            boolean res =
                Long.parseLong(leftString) > Long.parseLong(rightString);
            return new Token(res + "", Token.OPERAND);

        }
        else if("<".equals(operatorToken.getToken()))
        {
            leftString = valueOf(leftToken, valMap);
            rightString = valueOf(rightToken, valMap);

            if(leftString == null)
            {
                leftString = "0";
            }
            if(rightString == null)
            {
                rightString = "0";
            }

            boolean res =
                Long.parseLong(leftString) < Long.parseLong(rightString);
            return new Token(res + "", Token.OPERAND);

        }
        else if(">=".equals(operatorToken.getToken()))
        {
            leftString = valueOf(leftToken, valMap);
            rightString = valueOf(rightToken, valMap);

            if(leftString == null)
            {
                leftString = "0";
            }
            if(rightString == null)
            {
                rightString = "0";
            }

            boolean res =
                Long.parseLong(leftString) >= Long.parseLong(rightString);
            return new Token(res + "", Token.OPERAND);

        }
        else if("<=".equals(operatorToken.getToken()))
        {
            leftString = valueOf(leftToken, valMap);
            rightString = valueOf(rightToken, valMap);

            if(leftString == null)
            {
                leftString = "0";
            }
            if(rightString == null)
            {
                rightString = "0";
            }

            boolean res =
                Long.parseLong(leftString) <= Long.parseLong(rightString);
            return new Token(res + "", Token.OPERAND);

        }


        return null;
    }

    /**
     * ArrayList.contains uses equals, which Token does not override, so this is an identity check:
     * any operand written in the expression is looked up as a key whatever its characters, while
     * tokens created during evaluation are returned as they are.
     */
    private String valueOf(Token token, HashMap<String, String> valMap)
    {
        if(mInfixTokens.contains(token))
        {
            return valMap.get(token.getToken());
        }
        return token.getToken();
    }



    /**
     * Token text plus kind; the precedence is fixed at construction from the text, so operand
     * tokens get 0 unless their text matches a listed operator.
     */
    class Token
    {
        String mToken;
        int mType;
        public final static int OPERATOR = 1;
        public final static int OPERAND = 2;

        int precedence;

        public Token(String token, int type)
        {
            mToken = token;
            mType = type;
            precedence = getPrecedence(token);
        }

        public String getToken()
        {
            return mToken;
        }

        public int getType()
        {
            return mType;
        }

        public int getPrecedence()
        {
            return precedence;
        }

        /**
         * Higher numbers bind tighter: || (3) below && (4) below == and != (8) below comparisons
         * (9) below + and - (11) below *, / and % (12), so a < b && c == true groups as (a < b) &&
         * (c == true). Parentheses and brackets get 15, and any text not listed, including "!",
         * gets 0.
         */
        public int getPrecedence(String operator) {

            switch (operator) {
                case "=": // Assignment operator
                case "+=": // Assignment operator
                case "-=": // Assignment operator
                case "*=": // Assignment operator
                case "/=": // Assignment operator
                case "%=": // Assignment operator
                    return 1;

                case "||": // Logical OR
                    return 3;

                case "?:": // Conditional operator
                    return 2;

                case "&&": // Logical AND
                    return 4;

                case "|": // Bitwise OR
                    return 5;

                case "^": // Bitwise XOR
                    return 6;

                case "&": // Bitwise AND
                    return 7;

                case "==": // Equal to
                case "!=": // Not equal to
                    return 8;

                case "<": // Less than
                case "<=": // Less than or equal to
                case ">": // Greater than
                case ">=": // Greater than or equal to
                case "instanceof":
                    return 9;

                case "<<": // Left shift
                case ">>": // Right shift
                case ">>>": // Unsigned right shift
                    return 10;

                case "+": // Addition
                case "-": // Subtraction
                    return 11;

                case "*": // Multiplication
                case "/": // Division
                case "%": // Modulo
                    return 12;

                case "[":
                case "]":
                    return 15;

                case "(":
                case ")":
                    return 15;

                case "·":
                    return 15;

                default:
                    return 0;
            }
        }
    }

    /**
     * ArrayList-backed stack with the top at the last index; pop and getPrecedenceOfTopOperator on
     * an empty stack throw IndexOutOfBoundsException, which is why the operator loop in
     * convertInFixToPostFix tests isEmpty before peeking.
     */
    class Stack
    {
        ArrayList<Token> stack;
        public Stack()
        {
            stack = new ArrayList<Token>();
        }

        public void push(Token token)
        {
            stack.add(token);
        }

        public Token pop()
        {
            return stack.remove(stack.size() - 1);
        }

        public boolean isEmpty()
        {
            return stack.isEmpty();
        }

        public int getPrecedenceOfTopOperator() {
            int precedence = stack.get(stack.size() - 1).precedence;
            return precedence;
        }
    }
}
