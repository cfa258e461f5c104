/*
 * Stand-in hosts for running and testing the service on one machine: a Kafka broker with its
 * ZooKeeper, and an Infinispan Hot Rod server with remote query, both in this JVM on loopback, from
 * their own packages. Not part of the service.
 */
package stubs;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.Properties;

import kafka.server.KafkaServerStartable;
import org.apache.zookeeper.server.NIOServerCnxnFactory;
import org.apache.zookeeper.server.ZooKeeperServer;
import org.infinispan.configuration.global.GlobalConfigurationBuilder;
import org.infinispan.manager.DefaultCacheManager;
import org.infinispan.server.core.admin.embeddedserver.EmbeddedServerAdminOperationHandler;
import org.infinispan.server.hotrod.HotRodServer;
import org.infinispan.server.hotrod.configuration.HotRodServerConfigurationBuilder;

public class Hosts implements AutoCloseable {

    public static final String HOST = "127.0.0.1";
    public static final int ZOOKEEPER_PORT = 2181;
    public static final int KAFKA_PORT = 9092;
    public static final int HOTROD_PORT = 11222;

    private NIOServerCnxnFactory zookeeper;
    private KafkaServerStartable kafka;
    private DefaultCacheManager cacheManager;
    private HotRodServer hotRod;

    public static Hosts start() throws Exception {
        Hosts hosts = new Hosts();
        hosts.startInfinispan();
        File dir = Files.createTempDirectory("hosts-kafka").toFile();
        hosts.zookeeper = new NIOServerCnxnFactory();
        hosts.zookeeper.configure(new InetSocketAddress(HOST, ZOOKEEPER_PORT), 100);
        hosts.zookeeper.startup(new ZooKeeperServer(new File(dir, "zk"), new File(dir, "zk"), 500));
        Properties props = new Properties();
        props.put("broker.id", "0");
        props.put("zookeeper.connect", HOST + ":" + ZOOKEEPER_PORT);
        props.put("listeners", "PLAINTEXT://" + HOST + ":" + KAFKA_PORT);
        props.put("log.dirs", new File(dir, "kafka").getPath());
        props.put("offsets.topic.replication.factor", "1");
        props.put("transaction.state.log.replication.factor", "1");
        props.put("transaction.state.log.min.isr", "1");
        props.put("group.initial.rebalance.delay.ms", "0");
        hosts.kafka = KafkaServerStartable.fromProps(props);
        hosts.kafka.startup();
        return hosts;
    }

    /**
     * Starts the Hot Rod server; also used to bring it back after stopInfinispan.
     */
    public void startInfinispan() throws Exception {
        cacheManager = new DefaultCacheManager(new GlobalConfigurationBuilder().nonClusteredDefault().build());
        hotRod = new HotRodServer();
        hotRod.start(new HotRodServerConfigurationBuilder().host(HOST).port(HOTROD_PORT)
                .adminOperationsHandler(new EmbeddedServerAdminOperationHandler()).build(), cacheManager);
    }

    public void stopInfinispan() {
        if (hotRod != null) {
            hotRod.stop();
            cacheManager.stop();
            hotRod = null;
        }
    }

    @Override
    public void close() {
        if (kafka != null) {
            kafka.shutdown();
            kafka.awaitShutdown();
        }
        if (zookeeper != null) {
            zookeeper.shutdown();
        }
        stopInfinispan();
    }

    public static void main(String[] args) throws Exception {
        Hosts hosts = start();
        Runtime.getRuntime().addShutdownHook(new Thread(hosts::close));
        System.out.println("Hosts up: Kafka " + HOST + ":" + KAFKA_PORT + ", Hot Rod " + HOST + ":" + HOTROD_PORT);
        Thread.currentThread().join();
    }
}
