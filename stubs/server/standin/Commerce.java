package standin;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the commerce services of the app ({@code consumer-commerce.api.example}): the offers of the price
 * table ({@code public/v1/offers}, less the percentage off of the priority code that the request names, when the
 * priority-code table a test sets has it), the user's product family and the families they may move to
 * ({@code v2/users/product-family}), the discount codes a user adds ({@code v2/users/discounts}: a code of the
 * discount table a test sets is applied, another is refused), the price cart of the commerce API
 * ({@code commerce.api.example}: {@code v2/carts}, the user's product at its table price less the percentage off of
 * the codes applied to them and the dollars off of the vouchers added to their cart, {@code v2/carts/discounts}, those
 * codes and vouchers, and {@code v2/carts/voucher}: a voucher of the voucher table a test sets is added, another is
 * refused), and the entitlement query of the data API
 * ({@code data.api.example/graphql}, GetEntitlements; updateMintExperienceData, which the app sends to {@code dataapi.api.example/graphql}, records the user's partner-app channels). Every user is entitled to the free product until a test sets another family; the user's own
 * choice of a family is kept as their selected product (the product family and the cart), not as their entitlement.
 */
final class Commerce {

    private static final String HOST = "consumer-commerce.api.example";

    private final Identity identity;
    /** product family -> price in dollars */
    private final Map<String, Integer> prices = new LinkedHashMap<>();
    /** product family -> price in dollars of each state return (the STATE offer of the family) */
    private final Map<String, Integer> statePrices = new LinkedHashMap<>();
    /** user id -> the product family they chose (their selected product) */
    private final Map<String, String> chosen = new LinkedHashMap<>();
    /** discount code -> its display name */
    private final Map<String, String> discounts = new LinkedHashMap<>();
    /** discount code -> its percentage off the cart */
    private final Map<String, Integer> percentOff = new LinkedHashMap<>();
    /** priority code -> its percentage off the offers */
    private final Map<String, Integer> priorityCodes = new LinkedHashMap<>();
    /** voucher code -> the dollars it takes off the cart */
    private final Map<String, Integer> vouchers = new LinkedHashMap<>();
    /** user id -> the vouchers added to their cart */
    private final Map<String, List<String>> addedVouchers = new LinkedHashMap<>();
    /** user id -> the discount codes applied to them */
    private final Map<String, List<String>> applied = new LinkedHashMap<>();
    /** user id -> the partner-app channels of the post-file experience that the user's last update set */
    private final Map<String, Object> mintChannels = new LinkedHashMap<>();
    private String entitlement = "FREE";
    /** feature codes (finalreview ...) that the entitlement of every user includes */
    private final List<String> features = new ArrayList<>();

    Commerce(Identity identity) {
        this.identity = identity;
        prices.put("FREE", 0);
        prices.put("DELUXE", 50);
        prices.put("PREMIER", 80);
        prices.put("PREMIUM", 90);
        prices.put("SELF_EMPLOYED", 110);
        prices.put("TTL_BASIC", 100);
        prices.put("TTL_DELUXE", 140);
        prices.put("TTL_PREMIER", 170);
        prices.put("TTL_PREMIUM", 190);
        prices.put("TTL_SELF_EMPLOYED", 200);
        prices.put("FS_BASIC", 130);
        prices.put("FS_DELUXE", 210);
        prices.put("FS_PREMIER", 250);
        prices.put("FS_PREMIUM", 290);
        prices.put("FS_SELF_EMPLOYED", 300);
        prices.put("FREE_BME", 0);
        prices.put("PREMIUM_BME", 95);
        prices.put("TTL_ASSISTED", 120);
        prices.put("TTL_ASSISTED_PLUS", 150);
        prices.put("TTL_ADVISOR", 230);
        prices.put("FS_FORMS_EDITION", 160);
        statePrices.put("FREE", 0);
        statePrices.put("FREE_BME", 0);
        statePrices.put("PREMIUM_BME", 45);
        statePrices.put("TTL_BASIC", 45);
        statePrices.put("TTL_ASSISTED", 55);
        statePrices.put("TTL_ASSISTED_PLUS", 55);
        statePrices.put("TTL_ADVISOR", 65);
    }

    void routes(StandInServer server) {
        server.route("POST", HOST, "/public/v1/offers", this::offers);
        server.route("GET", HOST, "/v2/users/product-family", this::productFamily);
        server.route("PUT", HOST, "/v2/users/product-family/([A-Z_]+)", this::setProductFamily);
        server.route("POST", HOST, "/v2/users/discounts", this::addDiscount);
        server.route("GET", "commerce.api.example", "/v2/carts", this::cart);
        server.route("GET", "commerce.api.example", "/v2/carts/discounts", this::cartDiscounts);
        server.route("POST", "commerce.api.example", "/v2/carts/voucher", this::addCartVoucher);
        server.route("POST", "data.api.example dataapi.api.example", "/graphql", this::graphql);
    }

    synchronized void setEntitlement(String productFamily) {
        entitlement = productFamily;
        chosen.clear();
    }

    synchronized void addFeature(String featureCode) {
        if (!features.contains(featureCode)) features.add(featureCode);
    }

    synchronized Object mintChannels(String userId) {
        return mintChannels.get(userId);
    }

    /** The product family that the users are entitled to (their own choice is not an entitlement). */
    synchronized String entitledFamily() {
        return entitlement;
    }

    synchronized boolean entitles(String featureCode) {
        return features.contains(featureCode);
    }

    synchronized void setPrice(String productFamily, int price) {
        prices.put(productFamily, price);
    }

    synchronized void addDiscountCode(String code, String displayName) {
        discounts.put(code, displayName);
    }

    synchronized void setPercentOff(String code, int percent) {
        percentOff.put(code, percent);
    }

    synchronized void addPriorityCode(String code, int percent) {
        priorityCodes.put(code, percent);
    }

    synchronized void addVoucher(String code, int dollarsOff) {
        vouchers.put(code, dollarsOff);
    }

    synchronized List<String> appliedDiscounts(String userId) {
        return new ArrayList<>(applied.getOrDefault(userId, List.of()));
    }

    /** Applies a code of the discount table to the signed-in user; a code not in the table is refused. */
    private synchronized StandInServer.Response addDiscount(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        String code = String.valueOf(r.json().get("discountCode"));
        if (!discounts.containsKey(code)) {
            return StandInServer.Response.json(400, Map.of("error", "unknown discount code " + code));
        }
        applied.computeIfAbsent(user.id, id -> new ArrayList<>()).add(code);
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("id", code + "_" + r.query.get("taxYear"));
        body.put("displayName", discounts.get(code));
        body.put("discountType", "SEGMENT");
        body.put("applied", true);
        return StandInServer.Response.json(200, body);
    }

    /** The signed-in user's cart: their product family at its table price, less the percentage off of their applied codes. */
    private synchronized StandInServer.Response cart(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        String family = chosen.getOrDefault(user.id, entitlement);
        double price = prices.getOrDefault(family, 0);
        double discount = 0;
        for (String code : applied.getOrDefault(user.id, List.of())) discount += price * percentOff.getOrDefault(code, 0) / 100.0;
        for (String code : addedVouchers.getOrDefault(user.id, List.of())) discount += vouchers.get(code);
        discount = Math.min(discount, price);
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("catalog", r.query.getOrDefault("catalog", "tto"));
        product.put("productAlias", "US");
        product.put("productFamily", family);
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("product", product);
        // the app's own name for itself (its app_name_tt string), the family and the year
        item.put("displayName", "Tax Return App " + family + " " + r.query.get("taxYear"));
        item.put("showDiscountedMsg", discount > 0);
        item.put("removable", false);
        item.put("remainingBalance", price - discount);
        item.put("remainingBalanceFormatted", dollars(price - discount));
        item.put("strikeThroughPrice", price);
        item.put("strikeThroughPriceFormatted", dollars(price));
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("total", price - discount);
        body.put("totalFormatted", dollars(price - discount));
        body.put("totalDiscount", discount);
        body.put("totalDiscountFormatted", dollars(discount));
        body.put("currency", "USD");
        body.put("items", List.of(item));
        body.put("priorityCodes", List.of());
        body.put("segments", new ArrayList<>(applied.getOrDefault(user.id, List.of())));
        return StandInServer.Response.json(200, body);
    }

    /** The discount codes applied to the signed-in user, each with what it takes off their cart. */
    private synchronized StandInServer.Response cartDiscounts(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        int price = prices.getOrDefault(chosen.getOrDefault(user.id, entitlement), 0);
        List<Object> segments = new ArrayList<>();
        for (String code : applied.getOrDefault(user.id, List.of())) {
            int cents = price * percentOff.getOrDefault(code, 0);
            Map<String, Object> segment = new LinkedHashMap<>();
            segment.put("id", code + "_" + r.query.get("taxYear"));
            segment.put("displayName", discounts.get(code));
            segment.put("discountCents", cents);
            segment.put("discountFormatted", dollars(cents / 100.0));
            segment.put("currency", "USD");
            segment.put("description", discounts.get(code));
            segment.put("expired", false);
            segment.put("appliedDiscount", true);
            segments.add(segment);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("segments", segments);
        List<Object> added = new ArrayList<>();
        for (String code : addedVouchers.getOrDefault(user.id, List.of())) {
            Map<String, Object> voucher = new LinkedHashMap<>();
            voucher.put("id", code);
            voucher.put("displayName", code);
            voucher.put("discountCents", vouchers.get(code) * 100);
            voucher.put("discountFormatted", dollars(vouchers.get(code)));
            voucher.put("currency", "USD");
            voucher.put("appliedDiscount", true);
            added.add(voucher);
        }
        body.put("priorityCodes", List.of());
        body.put("vouchers", added);
        return StandInServer.Response.json(200, body);
    }

    /** Adds a voucher of the voucher table to the signed-in user's cart; a code not in the table is refused. */
    private synchronized StandInServer.Response addCartVoucher(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        String code = String.valueOf(r.json().get("voucherCode"));
        if (!vouchers.containsKey(code)) {
            return StandInServer.Response.json(400, Map.of("error", "unknown voucher " + code));
        }
        List<String> added = addedVouchers.computeIfAbsent(user.id, id -> new ArrayList<>());
        if (!added.contains(code)) added.add(code);
        return StandInServer.Response.json(200, Map.of());
    }

    private static String dollars(double amount) {
        return String.format(java.util.Locale.US, "$%.2f", amount);
    }

    /** Offers for the products the body asks for (all of the table without a body), priced from the table, less the priority code's percentage off. */
    private synchronized StandInServer.Response offers(StandInServer.Request r) {
        String authorization = r.header("Authorization");
        if (authorization == null || !authorization.matches("(?i).*intuit_apikey=\\S+.*")) {
            return StandInServer.Response.json(401, Map.of("error", "an API key is required"));
        }
        List<Map.Entry<String, String>> wanted = new ArrayList<>();
        Object keys = r.json().get("productKeys");
        if (keys instanceof List) {
            for (Object key : (List<?>) keys) {
                if (key instanceof Map) wanted.add(Map.entry(String.valueOf(((Map<?, ?>) key).get("productFamily")),
                        String.valueOf(((Map<?, ?>) key).get("productAlias"))));
            }
        } else {
            prices.keySet().forEach(family -> wanted.add(Map.entry(family, "US")));
            statePrices.keySet().forEach(family -> wanted.add(Map.entry(family, "STATE")));
        }
        String catalog = r.query.getOrDefault("catalog", "tto");
        String priorityCode = r.query.getOrDefault("priorityCode", "");
        Integer percent = priorityCodes.get(priorityCode);
        List<Object> offers = new ArrayList<>();
        wanted.forEach(entry -> {
            String family = entry.getKey(), alias = entry.getValue();
            Integer tablePrice = ("STATE".equals(alias) ? statePrices : prices).get(family);
            if (tablePrice == null) return;
            long price = percent == null ? tablePrice : Math.round(tablePrice * (100 - percent) / 100.0);
            Map<String, Object> product = new LinkedHashMap<>();
            product.put("productAlias", alias);
            product.put("productFamily", family);
            product.put("catalog", catalog);
            Map<String, Object> offer = new LinkedHashMap<>();
            offer.put("product", product);
            offer.put("name", family);
            offer.put("description", "");
            offer.put("price", String.valueOf(price));
            offer.put("strikeThroughPrice", percent == null ? "" : String.valueOf(tablePrice));
            offer.put("formattedPrice", "$" + price);
            offer.put("formattedStrikeThroughPrice", percent == null ? "" : "$" + tablePrice);
            offer.put("currency", "USD");
            offer.put("offerId", family + "_" + alias + "_" + r.query.get("taxYear"));
            offer.put("effectiveStartDate", LocalDate.now().toString());
            offer.put("subscription", false);
            offer.put("discounted", percent != null && price < tablePrice);
            offers.add(offer);
        });
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("priorityCode", priorityCode);
        body.put("defaultPricing", percent == null);
        body.put("offers", offers);
        return StandInServer.Response.json(200, body);
    }

    /** The signed-in user's product family, or with productFamilyQueryType=ELIGIBLE the families above and below it. */
    private synchronized StandInServer.Response productFamily(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        String current = chosen.getOrDefault(user.id, entitlement);
        if (!"ELIGIBLE".equals(r.query.get("productFamilyQueryType"))) {
            return familyResponse(user);
        }
        int price = prices.getOrDefault(current, 0);
        List<String> upgrades = new ArrayList<>();
        List<String> downgrades = new ArrayList<>();
        prices.forEach((family, p) -> {
            if (p > price) upgrades.add(family);
            else if (p < price) downgrades.add(family);
        });
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("eligibleUpgrades", upgrades);
        body.put("eligibleDowngrades", downgrades);
        return StandInServer.Response.json(200, body);
    }

    private synchronized StandInServer.Response setProductFamily(StandInServer.Request r) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("error", "sign-in required"));
        if (!prices.containsKey(r.group(1))) {
            return StandInServer.Response.json(400, Map.of("error", "unknown product family " + r.group(1)));
        }
        chosen.put(user.id, r.group(1));
        return familyResponse(user);
    }

    private StandInServer.Response familyResponse(Identity.User user) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("productFamily", chosen.getOrDefault(user.id, entitlement));
        body.put("originalProductFamily", entitlement);
        return StandInServer.Response.json(200, body);
    }

    /** GetEntitlements: one product entitlement whose feature set is the product family that the user is entitled to. */
    private synchronized StandInServer.Response graphql(StandInServer.Request r) {
        Map<String, Object> request = r.json();
        if ("updateMintExperienceData".equals(request.get("operationName"))) return updateMint(r, request);
        if (!"GetEntitlements".equals(request.get("operationName"))) {
            return StandInServer.Response.json(404, Map.of("errors", List.of(Map.of("message",
                    "no stand-in for operation " + request.get("operationName")))));
        }
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("errors", List.of(Map.of("message", "sign-in required"))));
        String family = entitlement;
        Map<String, Object> featureSet = new LinkedHashMap<>();
        featureSet.put("featureSetCode", family);
        featureSet.put("featureSetAttributes", List.of(Map.of("attributeName", "productFamily", "attributeValue", family)));
        Map<String, Object> product = new LinkedHashMap<>();
        product.put("accountId", user.id);
        List<Map<String, Object>> entitled = new ArrayList<>();
        for (String code : features) entitled.add(Map.of("featureCode", code, "featureName", code));
        product.put("entitledFeatures", entitled);
        product.put("entitledResources", List.of());
        product.put("entitledFeatureSet", featureSet);
        return StandInServer.Response.json(200, Map.of("data", Map.of("entitlement", Map.of("productEntitlements", List.of(product)))));
    }

    /** updateMintExperienceData: the channels of the request's channelData become the user's, and are answered back. */
    @SuppressWarnings("unchecked")
    private StandInServer.Response updateMint(StandInServer.Request r, Map<String, Object> request) {
        Identity.User user = identity.userFor(r);
        if (user == null) return StandInServer.Response.json(401, Map.of("errors", List.of(Map.of("message", "sign-in required"))));
        Object variables = request.get("variables");
        Object data = variables instanceof Map ? ((Map<String, Object>) variables).get("channelData") : null;
        Object channels = data instanceof Map ? ((Map<String, Object>) data).get("applicationChannel") : null;
        if (!(channels instanceof List)) {
            return StandInServer.Response.json(200, Map.of("errors", List.of(Map.of("message", "channelData.applicationChannel is required"))));
        }
        mintChannels.put(user.id, channels);
        Map<String, Object> migration = new LinkedHashMap<>();
        migration.put("__typename", "MintMigration");
        migration.put("applicationChannel", channels);
        return StandInServer.Response.json(200, Map.of("data", Map.of("updateMintMigration", migration)));
    }
}
