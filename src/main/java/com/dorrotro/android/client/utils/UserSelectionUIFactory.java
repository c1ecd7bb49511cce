package com.dorrotro.android.client.utils;

import com.dorrotro.android.client.core.DefaultUserSelectionUI;

/**
 * Creates the user selection UI; an app can install its own factory.
 */
public abstract class UserSelectionUIFactory {
    private static UserSelectionUIFactory instance;

    /**
     * The default factory (showing {@link DefaultUserSelectionUI}) is created lazily; a factory
     * passed to setInstance earlier takes precedence.
     */
    public static UserSelectionUIFactory getInstance() {
        synchronized (UserSelectionUIFactory.class) {
            if (instance == null) {
                instance = new UserSelectionUIFactory() {
                    @Override
                    public UserSelectionUI createUserSelectionUIInstance() {
                        return new DefaultUserSelectionUI();
                    }
                };
            }
            return instance;
        }
    }

    public static void setInstance(UserSelectionUIFactory aInstance) {
        synchronized (UserSelectionUIFactory.class) {
            instance = aInstance;
        }
    }

    public abstract UserSelectionUI createUserSelectionUIInstance();
}
