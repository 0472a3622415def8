/*
 * Groups DNS records under one name together with a DnsServer reference. At construction it builds
 * a lookup map keyed by each record's data turned into a hex string by IpAddressChecker.toHex. A
 * null or empty list leaves that map empty. Records whose data give the same hex string overwrite
 * one another in the map, and the later one is kept.
 */
package app.core;

import com.nearme.network.dns.server.DnsServer;

import java.util.HashMap;
import java.util.List;

public class DnsRecordSet {
    
    public static final class DnsRecord {
        private String name;
        private byte[] data;
        
        public DnsRecord(String name, byte[] data) {
            this.name = name;
            this.data = data;
        }
        
        public String getName() {
            return this.name;
        }
        
        public byte[] getData() {
            return this.data;
        }
    }
    
    private String name;
    private List<DnsRecord> records;
    private HashMap<String, DnsRecord> index = new HashMap<String, DnsRecord>();
    private DnsServer dnsServer;
    
    public DnsRecordSet(String name, List<DnsRecord> records, DnsServer dnsServer) {
        this.name = name;
        this.records = records;
        this.dnsServer = dnsServer;
        indexRecords();
    }
    
    private void indexRecords() {
        if (this.records == null || this.records.size() <= 0) {
            return;
        }
        for (DnsRecord record : this.records) {
            this.index.put(IpAddressChecker.toHex(record.getData()), record);
        }
    }
    
    public List<DnsRecord> getRecords() {
        return this.records;
    }
    
    public boolean hasRecords() {
        return this.records != null && this.records.size() > 0;
    }
}
