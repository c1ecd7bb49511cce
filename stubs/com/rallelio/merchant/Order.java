// Stand-in for part of the merchant attribution SDK (com.rallelio.merchant): an order with its
// line items and customer, as ButtonManager builds it for ButtonMerchant.reportOrder.
package com.rallelio.merchant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class Order {
    private final String id;
    private final Date purchaseDate;
    private final List<LineItem> lineItems;
    private final Customer customer;

    private Order(Builder builder) {
        id = builder.id;
        purchaseDate = builder.purchaseDate;
        lineItems = Collections.unmodifiableList(new ArrayList<>(builder.lineItems));
        customer = builder.customer;
    }

    public String getId() {
        return id;
    }

    public Date getPurchaseDate() {
        return purchaseDate;
    }

    public List<LineItem> getLineItems() {
        return lineItems;
    }

    public Customer getCustomer() {
        return customer;
    }

    public static final class Builder {
        private final String id;
        private final Date purchaseDate;
        private final List<LineItem> lineItems;
        private Customer customer;

        public Builder(String id, Date purchaseDate, List<LineItem> lineItems) {
            this.id = id;
            this.purchaseDate = purchaseDate;
            this.lineItems = lineItems;
        }

        public Builder setCustomer(Customer customer) {
            this.customer = customer;
            return this;
        }

        public Order build() {
            return new Order(this);
        }
    }

    public static final class Customer {
        private final String id;

        private Customer(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public static final class Builder {
            private final String id;

            public Builder(String id) {
                this.id = id;
            }

            public Customer build() {
                return new Customer(id);
            }
        }
    }

    public static final class LineItem {
        private final String id;
        /** Total price in cents. */
        private final long total;
        private final String sku;
        private final String description;
        private final Map<String, String> attributes;

        private LineItem(Builder builder) {
            id = builder.id;
            total = builder.total;
            sku = builder.sku;
            description = builder.description;
            attributes = Collections.unmodifiableMap(new HashMap<>(builder.attributes));
        }

        public String getId() {
            return id;
        }

        public long getTotal() {
            return total;
        }

        public String getSku() {
            return sku;
        }

        public String getDescription() {
            return description;
        }

        public Map<String, String> getAttributes() {
            return attributes;
        }

        public static final class Builder {
            private final String id;
            private final long total;
            private String sku;
            private String description;
            private Map<String, String> attributes = new HashMap<>();

            public Builder(String id, long total) {
                this.id = id;
                this.total = total;
            }

            public Builder setSku(String sku) {
                this.sku = sku;
                return this;
            }

            public Builder setDescription(String description) {
                this.description = description;
                return this;
            }

            public Builder setAttributes(Map<String, String> attributes) {
                this.attributes = attributes;
                return this;
            }

            public LineItem build() {
                return new LineItem(this);
            }
        }
    }
}
