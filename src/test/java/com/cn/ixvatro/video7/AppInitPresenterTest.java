/*
 * Calls the presenter's config callbacks directly with hand-built domain lists and records each
 * view callback into a list, so every test can assert the exact order of view events. JUnit builds
 * a new test instance for each test method, so the presenter, its recording view and the event
 * list start empty each time. Before any test, the server setting names a port on this machine.
 * The one test that needs the setting unset clears it and restores it in a finally block.
 */
package com.cn.ixvatro.video7;

import static org.junit.Assert.assertEquals;

import com.cn.ixvatro.video7.model.retrofit.Response.NetWorkResponse;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cache.proxy.ServerConfig;

@RunWith(RobolectricTestRunner.class)
public class AppInitPresenterTest {
    private final List<String> events = new ArrayList<>();

    /**
     * Runs once before the tests. serverPort picks a free port and sets the server property only
     * on its first call; later calls return the same port.
     */
    @BeforeClass
    public static void pointAtThisMachine() throws java.io.IOException {
        AppDriver.serverPort();
    }

    private final AppInitPresenter presenter = new AppInitPresenter(new AppInitPresenter.ConfigView() {
        @Override
        public void onConfigFailed() {
            events.add("configFailed");
        }

        @Override
        public void onConfigSuccess() {
            events.add("configSuccess");
        }

        @Override
        public void onServerError() {
            events.add("serverError");
        }

        @Override
        public void onServerReady() {
            events.add("serverReady");
        }

        @Override
        public void showShareMessage(String str) {
        }
    });

    /**
     * Lists the given domains in argument order, one bean each, and adds a share message that
     * keeps its placeholder. With no arguments the list is empty rather than null.
     */
    private static NetWorkResponse domains(String... domains) {
        List<NetWorkResponse.ListBean> list = new ArrayList<>();
        for (String domain : domains) {
            NetWorkResponse.ListBean bean = new NetWorkResponse.ListBean();
            bean.setDomain(domain);
            list.add(bean);
        }
        NetWorkResponse response = new NetWorkResponse();
        response.setList(list);
        response.setShare_msg("share {code}");
        return response;
    }

    @Test
    public void theFirstListedDomainBecomesTheServer() {
        // Clears the server setting so that the first listed domain, not the local address, sets
        // the base URL. clearProperty returns the old value, which the finally block puts back
        // only when it was set.
        String setting = System.clearProperty(ServerConfig.SERVER_SETTING);
        try {
            new ConfigLoadCallback(presenter).onResponse(domains("http://a.test/", "http://b.test/"));
            assertEquals(Collections.singletonList("serverReady"), events);
            assertEquals("http://a.test/", App.getCacheManager().getBaseUrl());
        } finally {
            if (setting != null) System.setProperty(ServerConfig.SERVER_SETTING, setting);
        }
        // Checked after the setting is restored. The share message must reach the welcome
        // preferences unchanged, placeholder included.
        assertEquals("share {code}", App.getAppContext().getSharedPreferences("welcome", 0).getString("share_msg", null));
    }

    @Test
    public void anEmptyDomainListOrAFailedRequestFailsTheConfig() {
        // Uses three separate callback objects. The expected list fixes both the events and their
        // order: an empty domain list and a failed load each give configFailed, and a failed check
        // gives serverError.
        new ConfigLoadCallback(presenter).onResponse(domains());
        new ConfigLoadCallback(presenter).onError(new RuntimeException("down"));
        new ConfigCheckCallback(presenter).onError(new RuntimeException("down"));
        assertEquals(java.util.Arrays.asList("configFailed", "configFailed", "serverError"), events);
    }
}
