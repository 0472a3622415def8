/*
 * Resolves host names for OkHttp by trying sources in a fixed order: IP literals are returned as
 * is, then cached records, then public DNS servers queried directly over the network, then the
 * system resolver. A public lookup that gets answers stores them in DnsCache, which later lookups
 * read first. When public DNS yields nothing while the device has a network, the host is recorded
 * as failing in DnsCache, and a failing host skips public DNS on later calls. If every source
 * fails, UnknownHostException is thrown.
 */
package app.core;

import com.nearme.common.util.AppContextHolder;
import com.nearme.common.util.NetworkUtil;
import com.nearme.network.NetworkEnv;
import com.nearme.network.dns.server.DnsServer;
import com.nearme.network.dns.server.DnsServerList;
import com.nearme.network.util.LogUtility;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.Dns;

import org.minidns.dnsmessage.DnsMessage;
import org.minidns.dnsmessage.Question;
import org.minidns.record.Record;
import org.minidns.source.NetworkDataSource;

public class DnsResolver implements Dns {
    /**
     * Turns cached records back into addresses; returns null when nothing is cached so the caller
     * moves on, and logs and skips any record that cannot be converted.
     */
    private ArrayList<InetAddress> lookupCache(String hostname) {
        ArrayList<InetAddress> cache = new ArrayList();
        DnsRecordSet dnsRecordSet = DnsCache.getCache(hostname);
        if (dnsRecordSet == null || !dnsRecordSet.hasRecords()) {
            return null;
        }
        for (DnsRecordSet.DnsRecord dnsRecord : dnsRecordSet.getRecords()) {
            try {
                InetAddress addr = InetAddress.getByAddress(dnsRecord.getName(), dnsRecord.getData());
                cache.add(addr);
                LogUtility.logInfo("DNS", "cache lookup host=" + hostname + " ip=" + addr.getHostAddress());
            } catch (Exception e) {
                LogUtility.logError("DNS", "cache lookup host error=" + e.getMessage());
            }
        }
        return cache;
    }

    /**
     * Uses the platform resolver; InetAddress.getAllByName throws UnknownHostException itself for
     * a name it cannot resolve, and that exception leaves lookup before its own throw is reached.
     */
    private ArrayList<InetAddress> lookupLocal(String hostname) throws UnknownHostException {
        ArrayList<InetAddress> inetAddressList = new ArrayList();
        long start = System.currentTimeMillis();
        InetAddress[] inetAddresses = InetAddress.getAllByName(hostname);
        if (inetAddresses == null || inetAddresses.length <= 0) {
            return null;
        }
        inetAddressList.addAll(Arrays.asList(inetAddresses));
        for (InetAddress inetAddress : inetAddresses) {
            LogUtility.logInfo("DNS", "local lookup host=" + hostname + " ip=" + inetAddress.getHostAddress() + " ts=" + (System.currentTimeMillis() - start));
        }
        return inetAddressList;
    }

    private ArrayList<InetAddress> lookupHttpDns(String hostname) {
        return null;
    }

    /**
     * Asks each configured server in list order and stops at the first response with a non-empty
     * answer section; only A records are kept, so the result holds IPv4 addresses only. An
     * IOException from one server is logged and the next server is tried. Returns null when
     * disabled or when no server answers.
     */
    private ArrayList<InetAddress> lookupPublic(String hostname, boolean disable) {
        if (disable) {
            return null;
        }
        ArrayList<InetAddress> addressList = new ArrayList();
        PublicDnsLookup dnsLookup = new PublicDnsLookup();
        for (DnsServer server : DnsServerList.getServers()) {
            DnsMessage.Builder dnsMessageBuilder = DnsMessage.builder();
            dnsMessageBuilder.setQuestion(new Question(hostname, Record.TYPE.A));
            dnsMessageBuilder.setId(new SecureRandom().nextInt());
            dnsMessageBuilder.setRecursionDesired(true);
            dnsMessageBuilder.setOpcode(DnsMessage.OPCODE.QUERY);
            dnsMessageBuilder.setResponseCode(DnsMessage.RESPONSE_CODE.NO_ERROR);
            dnsMessageBuilder.setQrFlag(false);
            long start = System.currentTimeMillis();
            try {
                org.minidns.dnsqueryresult.StandardDnsQueryResult rawAndLongDnsResult = dnsLookup.query(dnsMessageBuilder.build(), InetAddress.getByName(server.getAddress()), server.getPort());
                DnsMessage response = rawAndLongDnsResult.response;
                if (response != null) {
                    if (response.answerSection.size() > 0) {
                        List<DnsRecordSet.DnsRecord> records = new ArrayList();
                        for (Record answer : response.answerSection) {
                            if (answer.getPayload().getType() == Record.TYPE.A && (answer.getPayload() instanceof org.minidns.record.A)) {
                                byte[] bytes = ((org.minidns.record.A) answer.getPayload()).getIp();
                                addressList.add(InetAddress.getByAddress(hostname, bytes));
                                records.add(new DnsRecordSet.DnsRecord(hostname, bytes));
                                LogUtility.logInfo("DNS", "public lookup ,dns=" + server.getDesc() + " host=" + hostname + " ip=" + answer.getPayload().toString() + " ts=" + (System.currentTimeMillis() - start));
                            }
                        }
                        // The records are cached together with the server that answered, so
                        // lookupCache can serve this host next time without a network query.
                        DnsCache.putCache(hostname, new DnsRecordSet(hostname, records, server));
                        return addressList;
                    }
                }
            } catch (IOException e) {
                LogUtility.logError("DNS", "public lookup host=" + hostname + " err:" + e.getMessage() + " ts=" + (System.currentTimeMillis() - start));
            }
        }
        return null;
    }

    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        // An IP literal needs no resolving; getByName parses it without a DNS query.
        if (IpAddressChecker.isIpAddress(hostname)) {
            LogUtility.logInfo("DNS", "lookup hostname = ip  direct return ");
            return Arrays.asList(InetAddress.getByName(hostname));
        }
        List<InetAddress> cache = lookupCache(hostname);
        if (cache != null) {
            return cache;
        }
        LogUtility.logInfo("DNS", "lookup from cache fail");
        // Public DNS is skipped when the network config turns it off or when DnsCache marks the
        // host as failing.
        List<InetAddress> publicList = lookupPublic(hostname, !NetworkEnv.getInstance().getConfig().isPublicDnsEnabled() || DnsCache.isHostFailing(hostname));
        if (publicList != null) {
            return publicList;
        }
        LogUtility.logInfo("DNS", "lookup from public dns fail");
        // The failure is recorded only while a network is up, so lookups made offline do not mark
        // the host as failing.
        if (NetworkUtil.isNetworkAvailable(AppContextHolder.getAppContext())) {
            DnsCache.recordFailure(hostname);
        }
        List<InetAddress> httpDnsList = lookupHttpDns(hostname);
        if (httpDnsList != null) {
            return httpDnsList;
        }
        List<InetAddress> local = lookupLocal(hostname);
        if (local != null) {
            return local;
        }
        LogUtility.logInfo("DNS", "lookup from local dns fail");
        throw new UnknownHostException("Public & Local all parse fail:" + hostname);
    }

    /**
     * Subclass of minidns's NetworkDataSource; each override passes straight to the superclass,
     * which sends the query over UDP or TCP.
     */
    private class PublicDnsLookup extends NetworkDataSource {
        private PublicDnsLookup() {
        }

        @Override
        public org.minidns.dnsqueryresult.StandardDnsQueryResult query(DnsMessage message, InetAddress address, int port) throws IOException {
            return super.query(message, address, port);
        }

        @Override
        protected DnsMessage queryUdp(DnsMessage message, InetAddress destinationAddress, int port) throws IOException {
            return super.queryUdp(message, destinationAddress, port);
        }

        @Override
        protected DnsMessage queryTcp(DnsMessage message, InetAddress destinationAddress, int port) throws IOException {
            return super.queryTcp(message, destinationAddress, port);
        }
    }
}
