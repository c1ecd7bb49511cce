/*
 * Holds a contact channel's name, price, wait time and queue strings, set once by the constructor
 * and read through getters; the fields are package-private and not final.
 */
package com.intuit.turbotaxuniversal.appshell.analytics;

public class ContactChannel {

    String name;
    String price;
    String wait;
    String queue;

    public ContactChannel(String name, String price, String wait, String queue){
        this.name = name;
        this.price = price;
        this.wait = wait;
        this.queue = queue;
    }

    public String getChannelName(){
        return name;
    }

    public String getPrice() {return price; }

    public String getWaitTime(){
        return wait;
    }

    public String getQueue(){
        return queue;
    }

}
