#!/bin/bash
# Installs MariaDB from Debian's packages when missing, starts it, and creates the livraria
# database, its user and its tables. Safe to run again: it never drops data.
set -e
cd "$(dirname "$0")"
if ! command -v mariadbd >/dev/null; then
	apt-get update
	DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
mariadb-admin ping >/dev/null 2>&1 || service mariadb start
mariadb -e "create database if not exists livraria;
	create user if not exists 'livraria'@'localhost' identified by 'livraria';
	grant all on livraria.* to 'livraria'@'localhost';"
mariadb livraria < schema.sql
