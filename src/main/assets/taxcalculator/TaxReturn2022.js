/*
 * Federal income tax of tax year 2022, for the app's quick refund estimate (TaxCalculator runs it in Rhino):
 * TaxReturn2022.calculate(input) takes the TaxData JSON and returns the TaxCalcResponse JSON
 * {"Success", "Failure", "Result": {totalIncome, totalDeductions, ..., refund}, "Error"}.
 * The figures are those of the IRS 2022 instructions: standard deduction, tax rate schedules, the 0/15/20%
 * rates of qualified dividends and long-term gains, child tax credit and credit for other dependents (with
 * the additional child tax credit), and the earned income credit. A negative refund is the tax due.
 */
var TaxReturn2022 = (function () {
    var STANDARD_DEDUCTION = { SINGLE: 12950, MFS: 12950, MFJ: 25900, QW: 25900, HH: 19400 };
    // extra standard deduction for each filer aged 65 or more
    var AGED_DEDUCTION = { SINGLE: 1750, HH: 1750, MFS: 1400, MFJ: 1400, QW: 1400 };
    // [upper limit of the bracket, rate]
    var BRACKETS = {
        SINGLE: [[10275, 0.10], [41775, 0.12], [89075, 0.22], [170050, 0.24], [215950, 0.32], [539900, 0.35], [Infinity, 0.37]],
        MFJ: [[20550, 0.10], [83550, 0.12], [178150, 0.22], [340100, 0.24], [431900, 0.32], [647850, 0.35], [Infinity, 0.37]],
        MFS: [[10275, 0.10], [41775, 0.12], [89075, 0.22], [170050, 0.24], [215950, 0.32], [323925, 0.35], [Infinity, 0.37]],
        HH: [[14650, 0.10], [55900, 0.12], [89050, 0.22], [170050, 0.24], [215950, 0.32], [539900, 0.35], [Infinity, 0.37]]
    };
    BRACKETS.QW = BRACKETS.MFJ;
    // taxable income up to which qualified dividends and long-term gains are taxed at 0%, then 15%
    var CAPITAL_GAIN_LIMITS = { SINGLE: [41675, 459750], MFS: [41675, 258600], MFJ: [83350, 517200], QW: [83350, 517200], HH: [55800, 488500] };
    var CHILD_CREDIT = 2000, OTHER_DEPENDENT_CREDIT = 500, REFUNDABLE_CHILD_CREDIT = 1500;
    var CREDIT_PHASEOUT_START = { SINGLE: 200000, MFS: 200000, HH: 200000, MFJ: 400000, QW: 400000 };
    // earned income credit by qualifying children (0, 1, 2, 3 or more)
    var EIC = {
        rate: [0.0765, 0.34, 0.40, 0.45],
        earnedAmount: [7320, 10980, 15410, 15410],
        phaseoutRate: [0.0765, 0.1598, 0.2106, 0.2106],
        phaseoutStart: [9160, 20130, 20130, 20130],
        jointExtra: 6130,
        investmentLimit: 10300
    };

    function num(value) {
        var n = Number(value);
        return isFinite(n) ? n : 0;
    }

    function bracketTax(income, status) {
        var tax = 0, lower = 0, brackets = BRACKETS[status];
        for (var i = 0; i < brackets.length && income > lower; i++) {
            tax += (Math.min(income, brackets[i][0]) - lower) * brackets[i][1];
            lower = brackets[i][0];
        }
        return tax;
    }

    function marginalRate(income, status) {
        var brackets = BRACKETS[status];
        for (var i = 0; i < brackets.length; i++) {
            if (income <= brackets[i][0]) return brackets[i][1];
        }
        return brackets[brackets.length - 1][1];
    }

    // Qualified dividends and capital gain tax worksheet: the preferred part is taxed at 0/15/20% above the ordinary part.
    function regularTax(taxable, preferred, status) {
        preferred = Math.max(0, Math.min(preferred, taxable));
        var ordinary = taxable - preferred;
        var limits = CAPITAL_GAIN_LIMITS[status];
        var atZero = Math.max(0, Math.min(taxable, limits[0]) - ordinary);
        var atFifteen = Math.max(0, Math.min(taxable, limits[1]) - Math.max(ordinary, limits[0]));
        var atTwenty = preferred - atZero - atFifteen;
        var tax = bracketTax(ordinary, status) + atFifteen * 0.15 + atTwenty * 0.20;
        return Math.min(tax, bracketTax(taxable, status));
    }

    function taxableSocialSecurity(benefits, otherIncome, status) {
        if (benefits <= 0) return 0;
        var joint = status === "MFJ";
        var base = status === "MFS" ? 0 : (joint ? 32000 : 25000);
        var adjusted = status === "MFS" ? 0 : (joint ? 44000 : 34000);
        var provisional = otherIncome + benefits / 2;
        if (provisional <= base) return 0;
        var firstTier = Math.min(provisional - base, adjusted - base) / 2;
        var secondTier = Math.max(0, provisional - adjusted) * 0.85;
        return Math.min(benefits * 0.85, Math.min(firstTier, benefits / 2) + secondTier);
    }

    function earnedIncomeCredit(d, status, earned, agi, investment) {
        if (status === "MFS" || investment > EIC.investmentLimit) return 0;
        var children = Math.min(3, Math.max(0, num(d.dependentsUnder17) + num(d.studentsBetween18And24)));
        if (children === 0 && (num(d.tpAge) < 25 || num(d.tpAge) > 64) && !(status === "MFJ" && num(d.spAge) >= 25 && num(d.spAge) <= 64)) return 0;
        var maximum = EIC.rate[children] * EIC.earnedAmount[children];
        var start = EIC.phaseoutStart[children] + (status === "MFJ" ? EIC.jointExtra : 0);
        var credit = function (income) {
            return Math.max(0, Math.min(EIC.rate[children] * income, maximum - Math.max(0, income - start) * EIC.phaseoutRate[children]));
        };
        return Math.min(credit(earned), credit(Math.max(earned, agi)));
    }

    function compute(d) {
        var status = BRACKETS[d.filingStatus] ? d.filingStatus : "SINGLE";
        var married = status === "MFJ" || status === "MFS" || status === "QW";
        var business = num(d.tpBusinessIncome) + num(d.tpTotalBusinessIncome) - num(d.tpTotalBusinessExpense)
            + num(d.spBusinessIncome) + num(d.spTotalBusinessIncome) - num(d.spTotalBusinessExpense);
        var wages = num(d.tpTaxableWages) + num(d.spTaxableWages);
        var earned = wages + Math.max(0, business);
        var capitalLossLimit = status === "MFS" ? -1500 : -3000;
        var gains = Math.max(capitalLossLimit, num(d.longTermCapGainOrLoss) + num(d.shortTermCapGainOrLoss));
        var preferred = Math.max(0, num(d.qualifiedDividends)) + Math.max(0, Math.min(gains, num(d.longTermCapGainOrLoss)));
        var investment = num(d.taxableInterest) + num(d.ordinaryDividends) + Math.max(0, gains);
        var otherIncome = wages + business + num(d.tpUnEmploymentIncome) + num(d.spUnEmploymentIncome) + investment
            + Math.min(0, gains) + num(d.iraDistribution) + num(d.alimonyReceived) + num(d.otherIncome);
        var totalIncome = otherIncome + taxableSocialSecurity(num(d.socSecIncome), otherIncome, status);

        var iraLimitTp = num(d.tpAge) >= 50 ? 7000 : 6000;
        var iraLimitSp = num(d.spAge) >= 50 ? 7000 : 6000;
        var adjustments = Math.min(2500, num(d.studentLoanInterests)) + Math.min(iraLimitTp, num(d.tpIraContribution))
            + Math.min(iraLimitSp, num(d.spIraContribution)) + num(d.alimonyPaid);
        var agi = totalIncome - adjustments;

        var standard = STANDARD_DEDUCTION[status];
        if (num(d.tpAge) >= 65) standard += AGED_DEDUCTION[status];
        if (married && status !== "QW" && num(d.spAge) >= 65) standard += AGED_DEDUCTION[status];
        if (d.claimedAsDependent) standard = Math.min(standard, Math.max(1150, earned + 400));
        var itemized = num(d.mortgageInterest) + Math.min(status === "MFS" ? 5000 : 10000, num(d.realEstateTax) + num(d.tpStateWithholdings)
            + num(d.spStateWithholdings) + num(d.estimatedStateTaxPaid))
            + Math.min(agi * 0.6, num(d.charitableDonation) + num(d.cashDonations) + num(d.nonCashDonations))
            + Math.max(0, num(d.medicalExpenses) - agi * 0.075);
        var deductions = Math.max(standard, itemized);
        var taxable = Math.max(0, agi - deductions);
        var tax = regularTax(taxable, preferred, status);

        var children = Math.max(0, num(d.dependentsUnder17));
        var others = Math.max(0, num(d.qualifiedDependents) - children);
        var phaseout = Math.ceil(Math.max(0, agi - CREDIT_PHASEOUT_START[status]) / 1000) * 50;
        var childCredits = Math.max(0, children * CHILD_CREDIT + others * OTHER_DEPENDENT_CREDIT - phaseout);
        var nonRefundable = Math.min(tax, childCredits);
        var refundableChild = Math.min(childCredits - nonRefundable, children * REFUNDABLE_CHILD_CREDIT,
            Math.max(0, earned - 2500) * 0.15);
        var eic = earnedIncomeCredit(d, status, earned, agi, investment);
        var payments = num(d.tpWithholdings) + num(d.spWithholdings) + num(d.estimatedFedTaxPaid);

        var round = Math.round;
        return {
            totalIncome: round(totalIncome),
            totalDeductions: round(deductions),
            totalExemptions: 0,
            taxableIncome: round(taxable),
            regularTax: round(tax),
            regularTaxBracket: marginalRate(taxable - preferred, status) * 100,
            amt: 0,
            additionalTax: 0,
            totalCredits: round(nonRefundable + refundableChild + eic),
            totalPayments: round(payments),
            refund: round(payments + refundableChild + eic - (tax - nonRefundable)),
            tpIraContribLimit: iraLimitTp,
            spIraContribLimit: married ? iraLimitSp : 0
        };
    }

    return {
        calculate: function (input) {
            try {
                return JSON.stringify({ Success: true, Failure: false, Result: compute(JSON.parse(input)) });
            } catch (e) {
                return JSON.stringify({ Success: false, Failure: true, Error: { message: String(e.message || e), fileName: "TaxReturn2022.js", lineNUmber: e.lineNumber || 0 } });
            }
        }
    };
})();
