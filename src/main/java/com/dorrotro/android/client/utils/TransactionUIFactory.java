package com.dorrotro.android.client.utils;

/**
 * Creates the transaction confirmation UI; an app can install its own factory.
 */
public abstract class TransactionUIFactory {
    private static TransactionUIFactory instance;

    /**
     * The default factory (showing {@link DefaultTransactionUI}) is created lazily; a factory
     * passed to setInstance earlier takes precedence.
     */
    public static TransactionUIFactory getInstance() {
        synchronized (TransactionUIFactory.class) {
            if (instance == null) {
                instance = new TransactionUIFactory() {
                    @Override
                    public ITransactionUI createTransactionUIInstance() {
                        return new DefaultTransactionUI();
                    }
                };
            }
            return instance;
        }
    }

    public static void setInstance(TransactionUIFactory aInstance) {
        synchronized (TransactionUIFactory.class) {
            instance = aInstance;
        }
    }

    public abstract ITransactionUI createTransactionUIInstance();
}
