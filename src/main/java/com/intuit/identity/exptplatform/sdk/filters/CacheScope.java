/*
 * Describes which slice of cached experiment data a client wants: sets of business units,
 * countries, application names and feature flag sub-environments, plus a cache element type.
 * Callers build a scope through the chainable add methods and setters, then createDatafile turns
 * it into a relative file name such as experiments/a_b.data. The values are sorted first, so
 * scopes with the same values and type name the same file. mergeCacheScope unions two scopes and
 * works out the combined element type, clone makes a copy that shares no sets, and equalsScope
 * compares the sets while leaving the element type out.
 */
package com.intuit.identity.exptplatform.sdk.filters;

import com.google.common.base.Joiner;
import com.intuit.identity.exptplatform.enums.CacheElementTypeEnum;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang.StringUtils;

public class CacheScope
{
    /**
     * Each set stays null until the first add call for it; an add call creates an empty set even
     * when it adds nothing, and equalsScope treats null and empty as different.
     */
    Set<String> businessUnits;
    Set<String> countries;
    Set<String> applicationNames;
    Set<String> featureFlagSubEnvironments;
    /**
     * The default; getCacheElementType also restores this value when the setter stored null.
     */
    CacheElementTypeEnum cacheElementType = CacheElementTypeEnum.EXPERIMENTS_ONLY;

    /**
     * Returns the scope's own set, not a copy, or null if no add call was made; changes to it
     * change this scope.
     */
    public Set<String> getBusinessUnits() {
        return businessUnits;
    }

    /**
     * A null value is skipped, but the set is still created, so the getter then reports an empty
     * set rather than null.
     */
    public CacheScope addBusinessUnit(final String businessUnit) {
        if ( businessUnits == null )
            businessUnits = new HashSet<String>();

        if ( businessUnit != null )
            businessUnits.add(businessUnit);

        return this;
    }

    /**
     * Elements are copied into the scope's own set, so later changes to the passed collection have
     * no effect; a null or empty collection adds nothing but still creates the set.
     */
    public CacheScope addBusinessUnits(final Collection<String> businessUnitCollection) {
        if ( businessUnits == null )
            businessUnits = new HashSet<String>();

        if ( businessUnitCollection != null && !businessUnitCollection.isEmpty() )
            businessUnits.addAll(businessUnitCollection);

        return this;
    }

    public Set<String> getCountries() {
        return countries;
    }

    public CacheScope addCountry(final String country) {
        if ( countries == null )
            countries = new HashSet<String>();

        if ( country != null )
            countries.add(country);

        return this;
    }

    public CacheScope addCountries(final Collection<String> countryCollection) {
        if ( countries == null )
            countries = new HashSet<String>();

        if ( countryCollection != null && !countryCollection.isEmpty() )
            countries.addAll(countryCollection);

        return this;
    }

    public Set<String> getApplicationNames() {
        return applicationNames;
    }

    public CacheScope addApplicationName(String appName) {
        if ( applicationNames == null )
            applicationNames = new HashSet<String>();

        if ( appName != null )
            applicationNames.add(appName);

        return this;
    }

    public CacheScope addApplicationNames(final Collection<String> appNameCollection) {
        if ( applicationNames == null )
            applicationNames = new HashSet<String>();

        if ( appNameCollection != null && !appNameCollection.isEmpty() )
            applicationNames.addAll(appNameCollection);

        return this;
    }

    /**
     * Never null: a null field yields an immutable empty list, otherwise a fresh list in HashSet
     * iteration order, so the order is not fixed and changes to the list do not reach the scope.
     */
    public List<String> getFeatureFlagSubEnvironments() {
        if (featureFlagSubEnvironments == null)
            return Collections.emptyList();

        return new ArrayList(featureFlagSubEnvironments);
    }

    /**
     * The list is copied into a set, so duplicates are dropped and its order is lost; it must not
     * be null, because the HashSet copy constructor throws NullPointerException on null.
     */
    public void setFeatureFlagSubEnvironments(final List<String> featureFlagSubEnvs) {
        this.featureFlagSubEnvironments = new HashSet(featureFlagSubEnvs);
    }

    /**
     * A null stored through setCacheElementType is replaced here and written back, so this getter
     * never returns null, although toString, which reads the field, can print null.
     */
    public CacheElementTypeEnum getCacheElementType() {
        if (cacheElementType == null)
            cacheElementType = CacheElementTypeEnum.EXPERIMENTS_ONLY;

        return cacheElementType;
    }

    public void setCacheElementType(CacheElementTypeEnum cacheElementType) {
        this.cacheElementType = cacheElementType;
    }

    @Override
    public String toString()  {
        // Set sections appear only when non-empty and each ends with a comma, while the last two
        // entries are always printed, e.g. business units {a} with nothing else set gives
        // {businessUnits:(a),featureFlagEnvironments:null,cacheElementTypeEnum:EXPERIMENTS_ONLY}.
        StringBuilder sb = new StringBuilder();

        sb.append("{");

        if (businessUnits != null && businessUnits.size() > 0)
        {
            sb.append("businessUnits").append(":")
                    .append("(")
                    .append(Joiner.on(",").skipNulls().join(businessUnits))
                    .append(")")
                    .append(",");
        }

        if (countries != null && countries.size() > 0)
        {
            sb.append("countries").append(":")
                    .append("(")
                    .append(Joiner.on(",").skipNulls().join(countries))
                    .append(")")
                    .append(",");
        }

        if (applicationNames != null && applicationNames.size() > 0)
        {
            sb.append("applications").append(":")
            .append("(")
            .append(Joiner.on(",").skipNulls().join(applicationNames))
            .append(")")
            .append(",");
        }

        sb.append("featureFlagEnvironments:" + featureFlagSubEnvironments).append(",");
        sb.append("cacheElementTypeEnum:" + cacheElementType).append("}");

        return sb.toString();
    }

    /**
     * Builds the path as prefix + scope + .data, e.g. business units {b,a}, countries {US},
     * sub-environments {qa} and FEATURE_FLAGS_ONLY give featureflags/a_b_US_qa.data, while an
     * empty experiments-only scope gives experiments/.data.
     */
    public String createDatafile() {
        List<String> businessUnitList = new ArrayList<String>();
        List<String> applicationNameList = new ArrayList<String>();
        List<String> countryList = new ArrayList<String>();
        List<String> featureFlagSubEnvironmentList = new ArrayList<String>();

        if(getBusinessUnits() != null) {
                businessUnitList = new ArrayList<String>(getBusinessUnits());
            }

        if(getApplicationNames() != null) {
                applicationNameList = new ArrayList<String>(getApplicationNames());
        }

        if(getCountries() != null) {
                countryList = new ArrayList<String>(getCountries());
        }

        if(getFeatureFlagSubEnvironments() != null) {
                featureFlagSubEnvironmentList = new ArrayList<String>(getFeatureFlagSubEnvironments());
        }

        // Sorting removes the dependence on HashSet iteration order, so the same values always
        // give the same file name.
        Collections.sort(businessUnitList);
        Collections.sort(applicationNameList);
        Collections.sort(countryList);
        Collections.sort(featureFlagSubEnvironmentList);

        String businessUnitsString = StringUtils.join(businessUnitList, "_");
        String applicationNamesString = StringUtils.join(applicationNameList, "_");
        String countriesString = StringUtils.join(countryList, "_");
        String featureFlagSubEnvironmentsString =  StringUtils.join(featureFlagSubEnvironmentList, "_");

        // Prefix by element type: any type other than the two single-kind types, such as ALL, gets
        // no folder prefix.
        String path = "experiments/";

                if (getCacheElementType() != null)
                {
                    switch (getCacheElementType())
                    {
                        case EXPERIMENTS_ONLY:
                            path = "experiments/";
                            break;
                        case FEATURE_FLAGS_ONLY:
                            path = "featureflags/";
                            break;
                        default:
                            path = "";
                    }
                }

            // Non-empty parts are joined with underscores in the fixed order business units,
            // application names, countries; an empty part adds no extra separator.
            String scope = "";
            if (!businessUnitsString.isEmpty())
                scope = businessUnitsString;

            if (!applicationNamesString.isEmpty()) {
                scope = (!scope.isEmpty())
                        ? scope + "_" + applicationNamesString
                        : applicationNamesString;
            }

            if (!countriesString.isEmpty()) {
                scope = (!scope.isEmpty())
                        ? scope + "_" + countriesString
                        : countriesString;
            }

        // Sub-environments only count for scopes that include feature flags, so an
        // experiments-only scope with sub-environments maps to the same file as one without.
        if (!featureFlagSubEnvironmentsString.isEmpty() && getCacheElementType() != null && getCacheElementType() != CacheElementTypeEnum.EXPERIMENTS_ONLY) {
            scope = (!scope.isEmpty())
                    ? scope + "_" + featureFlagSubEnvironmentsString
                    : featureFlagSubEnvironmentsString;
        }

        path = path + scope + ".data";

        return path;
    }

    @Override
    public CacheScope clone() {
        // Each set is copied into a new set, so the clone shares none with this scope; a set that
        // is null here stays null in the clone.
        CacheScope scope = new CacheScope();

        if (countries != null)
            scope.addCountries(new HashSet<String>(getCountries()));

        if (businessUnits != null)
            scope.addBusinessUnits(new HashSet<String>(getBusinessUnits()));

        if (applicationNames != null)
            scope.addApplicationNames(new HashSet<String>(getApplicationNames()));

        // Through the getters, null sub-environments become an empty set and a null element type
        // becomes EXPERIMENTS_ONLY in the clone.
        scope.setFeatureFlagSubEnvironments(getFeatureFlagSubEnvironments());
        scope.setCacheElementType(getCacheElementType());

        return scope;
    }

    /**
     * Compares the business units, countries, application names and feature flag
     * sub-environments of two scopes; the sub-environments are compared regardless of order.
    */
    public boolean equalsScope(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CacheScope that = (CacheScope) o;
        // The element type is not compared; for the first three sets null and empty differ, while
        // null and empty sub-environments are equal because the getter maps null to an empty list.
        return Objects.equals(getBusinessUnits(), that.getBusinessUnits()) &&
                Objects.equals(getCountries(), that.getCountries()) &&
                Objects.equals(getApplicationNames(), that.getApplicationNames()) &&
                Objects.equals(new HashSet(getFeatureFlagSubEnvironments()), new HashSet(that.getFeatureFlagSubEnvironments()));
    }

    // Merges two scopes into a new one; if either scope is null, the other one is returned.
    public static CacheScope mergeCacheScope(CacheScope originalFilter, CacheScope newFilter) {
        // The non-null argument is returned as is, not copied, so later changes to the result
        // change that argument; two nulls give null.
        if (originalFilter == null) {
            return newFilter;
        }

        if (newFilter == null) {
            return originalFilter;
        }

        // The result always has non-null sets for the three dimensions, holding the union of both
        // inputs, and starts as EXPERIMENTS_ONLY.
        CacheScope mergedScope = new CacheScope();
        mergedScope.addCountries(originalFilter.getCountries());
        mergedScope.addCountries(newFilter.getCountries());
        mergedScope.addBusinessUnits(originalFilter.getBusinessUnits());
        mergedScope.addBusinessUnits(newFilter.getBusinessUnits());
        mergedScope.addApplicationNames(originalFilter.getApplicationNames());
        mergedScope.addApplicationNames(newFilter.getApplicationNames());

        if (originalFilter.getCacheElementType() == CacheElementTypeEnum.ALL || newFilter.getCacheElementType() == CacheElementTypeEnum.ALL) {
            mergedScope.setCacheElementType(CacheElementTypeEnum.ALL);
        } else if (originalFilter.getCacheElementType().equals(CacheElementTypeEnum.EXPERIMENTS_ONLY) && newFilter.getCacheElementType().equals(CacheElementTypeEnum.FEATURE_FLAGS_ONLY)) {
                // Sub-environments come only from the feature flag side; in the ALL and
                // experiments-only branches they are not carried over, two experiments-only scopes
                // keep the default EXPERIMENTS_ONLY, and two feature-flags-only scopes combine theirs.
                mergedScope.setCacheElementType(CacheElementTypeEnum.ALL);
                mergedScope.setFeatureFlagSubEnvironments(newFilter.getFeatureFlagSubEnvironments());
        } else if (originalFilter.getCacheElementType().equals(CacheElementTypeEnum.FEATURE_FLAGS_ONLY) && newFilter.getCacheElementType().equals(CacheElementTypeEnum.EXPERIMENTS_ONLY)) {
                mergedScope.setCacheElementType(CacheElementTypeEnum.ALL);
                mergedScope.setFeatureFlagSubEnvironments(originalFilter.getFeatureFlagSubEnvironments());
        } else if (originalFilter.getCacheElementType().equals(CacheElementTypeEnum.FEATURE_FLAGS_ONLY) && newFilter.getCacheElementType().equals(CacheElementTypeEnum.FEATURE_FLAGS_ONLY)) {
                mergedScope.setCacheElementType(CacheElementTypeEnum.FEATURE_FLAGS_ONLY);
                // Union of both sides, e.g. {dev,qa} and {qa,prod} give {dev,qa,prod}; the getters
                // never return null, so neither side needs a null check.
                Set<String> subEnvs = new HashSet<String>(originalFilter.getFeatureFlagSubEnvironments());
                subEnvs.addAll(newFilter.getFeatureFlagSubEnvironments());
                mergedScope.setFeatureFlagSubEnvironments(new ArrayList<String>(subEnvs));
        }

        return mergedScope;

    }
}
